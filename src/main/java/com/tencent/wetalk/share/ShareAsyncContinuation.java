/*
 * Coroutine state for ShareChannel.shareAsync: four saved references, one saved boolean, the
 * resume label and the last result. When resumed, it re-enters shareAsync, passing itself.
 */
package com.tencent.wetalk.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.share.SNSShare",
        f = "SNSShare.kt", l = {33}, m = "shareAsync")
final class ShareAsyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    boolean Z$0;
    int label;

    Object result;

    final ShareChannel channel;

    ShareAsyncContinuation(ShareChannel channel, Continuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells shareAsync this is a resume, so it reuses this object and its saved
        // fields rather than treating the null and false arguments as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return channel.shareAsync(null, null, false, this);
    }
}
