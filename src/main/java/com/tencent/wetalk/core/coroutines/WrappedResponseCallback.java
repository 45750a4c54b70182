/*
 * Resumes a suspended WeTalkCallKt.awaitWrapped with an ApiResponse built from whichever callback
 * the WeTalkCall invokes.
 */
package com.tencent.wetalk.core.coroutines;

import com.tencent.wetalk.core.Callback;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlinx.coroutines.CancellableContinuation;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like RawResponseCallback, but both outcomes arrive as an ApiResponse: success wraps the BaseResp
 * and an error becomes an ApiErrorResponse passed as a plain value, not through ResultKt.createFailure.
 */
public final class WrappedResponseCallback implements Callback {
    final CancellableContinuation continuation;

    WrappedResponseCallback(CancellableContinuation kVar) {
        this.continuation = kVar;
    }

    public void onResponse(BaseResp baseResp) {
        Intrinsics.checkParameterIsNotNull(baseResp, "response");
        // A cancelled continuation has already finished with cancellation, so a late result is
        // discarded.
        if (this.continuation.isCancelled()) {
            return;
        }
        Continuation continuation = this.continuation;
        // successResponse wraps the response, and this plain value is what awaitWrapped returns.
        ApiResponse success = ApiResponse.ApiResponseFactory.successResponse(baseResp);
        continuation.resumeWith(success);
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
        // The error goes through the same toResult() conversion as in RawResponseCallback and is
        // then wrapped by errorResponse, so the awaiting code receives it as a return value rather
        // than as an exception.
        ApiErrorResponse error = ApiResponse.ApiResponseFactory.errorResponse(result);
        continuation.resumeWith(error);
    }

    // Untyped entry point of the callback interface.
    @Override
    public void onResponse(Object o) {
        // Casts the untyped argument and reuses the typed overload, including its cancellation
        // check.
        onResponse((BaseResp) o);
    }
}
