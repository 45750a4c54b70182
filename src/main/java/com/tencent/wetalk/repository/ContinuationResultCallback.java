/*
 * Adapts a ResourceLoader result into a coroutine resume. The loaded UserProfile is wrapped as a
 * successful ApiResponse and handed to the stored continuation's resumeWith, so the waiting
 * coroutine continues with that response.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiResponse;

import kotlin.coroutines.Continuation;

import unnamed.ResourceLoader;
import unnamed.UserProfile;

final class ContinuationResultCallback implements ResourceLoader.ResultListener {
    ContinuationResultCallback(kotlinx.coroutines.l continuation) {
        this.continuation = continuation;
    }

    final kotlinx.coroutines.l continuation;

    @Override
    public final void onResult(UserProfile userProfile) {
        Continuation continuation = this.continuation;
        ApiResponse response = ApiResponse.factory.successResponse(userProfile);
        continuation.resumeWith(response);
    }
}
