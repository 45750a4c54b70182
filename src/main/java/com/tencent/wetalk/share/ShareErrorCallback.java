/*
 * Handler that releases the ShareChannel's current ShareManager when one exists. The Throwable it
 * receives is ignored, so it behaves the same whatever the error is or if there is none.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.ShareManager;
import kotlin.Unit;

final class ShareErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    @Override
    public Unit invoke(Throwable o) {
        onError(o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable err){
        ShareManager shareManager = channel.getChannelHandler();
        if(shareManager != null){
            shareManager.release();
        }
    }

    ShareErrorCallback(ShareChannel shareChannel){
        super(1);
        this.channel = shareChannel;
    }

    final ShareChannel channel;
}
