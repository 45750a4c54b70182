/*
 * Holds the suspended state of SharePosterBody's bitmap loading coroutine: one saved reference in
 * L$0, the resume point in label and the last resumed result. When resumed, it re-enters
 * loadBitmap, passing itself.
 */
package com.tencent.wetalk.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.share.SharePosterBody",
        f = "ShareBody.kt", l = {358}, m = "getPoster")
final class GetPosterContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    final SharePosterBody body;

    GetPosterContinuation(SharePosterBody body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume, which the suspend function checks so
        // that it reuses this object rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return body.loadBitmap(this);
    }
}
