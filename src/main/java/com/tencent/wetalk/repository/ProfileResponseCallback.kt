/*
 * Bridges a listener-style success callback to a suspended coroutine, resuming it with a success
 * response built from the returned account.
 */
package com.tencent.wetalk.repository

import unnamed.UserProfile
import com.tencent.wetalk.core.httpservice.ApiResponse
import kotlinx.coroutines.CancellableContinuation
import unnamed.Account
import unnamed.ResultRequest
import kotlin.coroutines.resume

internal class ProfileResponseCallback(private val continuation: CancellableContinuation<ApiResponse<UserProfile>>,
                                       private val requestUrl: String) : ResultRequest.SuccessListener {
    // Resumes the waiting coroutine with the result
    override fun onSuccess(account: Account) {
        // A continuation can be resumed only once, so this listener must not fire a second time.
        continuation.resume(ApiResponse.successResponse<UserProfile>(account))
    }
}
