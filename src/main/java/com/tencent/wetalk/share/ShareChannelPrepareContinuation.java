/*
 * Coroutine state for ShareChannelBody.prepareForShare: five saved references, the resume label
 * and the last result. When resumed, it re-enters prepareForShare, passing itself.
 */
package com.tencent.wetalk.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.share.ShareChannelBody",
        f = "ShareBody.kt", l = {158}, m = "prepareForShare")
final class ShareChannelPrepareContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;

    final ShareChannelBody body;

    ShareChannelPrepareContinuation(ShareChannelBody body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so prepareForShare reuses this object and its saved fields
        // instead of reading the null arguments.
        this.label |= Integer.MIN_VALUE;
        return body.prepareForShare(null, null, this);
    }
}
