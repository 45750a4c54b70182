/*
 * Bridges a DataLoader error callback into a suspended coroutine. The BaseError is converted into
 * an ApiErrorResponse, and the waiting continuation is resumed with it.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ApiResponse;

import kotlinx.coroutines.CancellableContinuationImpl;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import unnamed.DataLoader;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Result;

final class ErrorResumeCallback implements DataLoader.ErrorCallback {

    final CancellableContinuationImpl continuation;

    ErrorResumeCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(String str, BaseError baseError) {
        Continuation continuation = this.continuation;
        ApiResponse.ApiResponseFactory apiResponseCompanion = ApiResponse.ApiResponseFactory;
        ErrorResult errorResult = baseError.toResult();
        Intrinsics.checkExpressionValueIsNotNull(errorResult, "error.toException()");
        ApiErrorResponse errorResponse = apiResponseCompanion.errorResponse(errorResult);
        Result.Companion companion = Result.Companion;
        Result.boxValue(errorResponse);
        // The coroutine is resumed with the response as a normal value, not with an exception. The
        // suspended caller therefore receives an ApiResponse it must inspect rather than a thrown
        // error. The str argument is ignored.
        continuation.resumeWith(errorResponse);
    }
}
