/*
 * Adapts the loader's data callback to a suspended coroutine: the profile it receives is wrapped
 * as a success response and passed to resumeWith, which hands it to the waiting caller.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiResponse;

import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.DataLoader;
import unnamed.UserProfile;

/** Resumes SuperAdminRepo's profile fetch with the profile the loader found. */
final class ResponseCallback implements DataLoader.DataCallback {
    final CancellableContinuationImpl continuation;

    ResponseCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onData(UserProfile profile) {
        this.continuation.resumeWith(ApiResponse.ApiResponseFactory.successResponse(profile));
    }
}
