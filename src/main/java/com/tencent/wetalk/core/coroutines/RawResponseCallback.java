/*
 * Resumes a suspended WeTalkCallKt.await with the outcome of a WeTalkCall. The enqueued call
 * reports through onResponse or onFailure, and each of these resumes the shared continuation
 * unless it has already been cancelled.
 */
package com.tencent.wetalk.core.coroutines;

import com.tencent.wetalk.core.Callback;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlinx.coroutines.CancellableContinuation;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Bridges a Callback to a continuation: it receives either the BaseResp or a failure value built
 * from BaseError.toResult().
 */
public final class RawResponseCallback implements Callback {
    final CancellableContinuation continuation;

    RawResponseCallback(CancellableContinuation kVar) {
        this.continuation = kVar;
    }

    public void onResponse(BaseResp baseResp) {
        Intrinsics.checkParameterIsNotNull(baseResp, "response");
        // A cancelled continuation has already finished, so a late response is dropped rather than
        // resuming it a second time.
        if (this.continuation.isCancelled()) {
            return;
        }
        Continuation continuation = this.continuation;
        // A plain value passed to resumeWith is a successful Kotlin Result, so await returns
        // baseResp.
        continuation.resumeWith(baseResp);
    }

    @Override
    public void onFailure(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        if (this.continuation.isCancelled()) {
            return;
        }
        Continuation continuation = this.continuation;
        ErrorResult result = baseError.toResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "error.toResult()");
        // createFailure marks the ErrorResult as a failed Result, so the awaiting coroutine has it
        // thrown at its suspension point.
        Object failure = ResultKt.createFailure(result);
        continuation.resumeWith(failure);
    }

    // Untyped entry point of the callback interface.
    @Override
    public void onResponse(Object o) {
        onResponse((BaseResp) o);
    }
}
