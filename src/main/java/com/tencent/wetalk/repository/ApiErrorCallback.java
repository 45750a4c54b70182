/*
 * Bridges a callback-style request into a suspended coroutine: when the request reports its error,
 * the stored continuation is resumed with a response value built from that error.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiResponse;

import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.BaseError;
import unnamed.ResultRequest;

/** Resumes SuperAdminRepo's own-profile fetch with the request's error as an error response. */
final class ApiErrorCallback implements ResultRequest.ErrorListener {
    final CancellableContinuationImpl continuation;
    final String key;

    ApiErrorCallback(CancellableContinuationImpl continuation, String key) {
        this.continuation = continuation;
        this.key = key;
    }

    @Override
    public void onError(BaseError error) {
        // The error is delivered as a normal value, an error response, rather than thrown, so the
        // resumed caller must check which kind of response it got.
        this.continuation.resumeWith(ApiResponse.ApiResponseFactory.errorResponse(error.toResult()));
    }
}
