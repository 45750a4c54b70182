/*
 * Kotlin coroutine continuation that stores a suspended call's spilled locals (L$0, L$1), its
 * resume point (label) and its last result. When resumed, it re-enters the ChannelDetailActivity
 * method.
 */
package com.tencent.wetalk.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ChannelDetailActivity.setChannelPassword.
@DebugMetadata(c = "com.tencent.wetalk.channel.ChannelDetailActivity", f = "ChannelDetailActivity.kt", l = 269, m = "setChannelPassword")
final class SetChannelPasswordContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    int label;
    Object result;

    final ChannelDetailActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the suspending method it is being resumed with this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resume; the needed state is in the fields above.
        return this.activity.modifyPassword(null, this);
    }

    SetChannelPasswordContinuation(ChannelDetailActivity channelDetailActivity, Continuation continuation) {
        super(continuation);
        this.activity = channelDetailActivity;
    }
}
