/*
 * Adapts the LiveData response of the guild member query to a coroutine continuation, resuming the
 * suspended caller with the response body or with an exception.
 */
package com.tencent.wetalk.guild.member

import android.arch.lifecycle.Observer
import com.tencent.gpframework.error.BaseErrorException
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal fun noSkipGuildMemberObservable(continuation: Continuation<QueryGuildMemberResp>) = Observer<ApiResponse<QueryGuildMemberResp>> {
    it?.onSuccess { resp ->
        if (resp.body.isSuccessful()) {
            continuation.resume(resp.body)
        } else {
            // Turns a server-side failure into a BaseErrorException with the reply's result code
            // and errmsg, which the awaiting coroutine then throws.
            continuation.resumeWithException(BaseErrorException(ErrorInfo(resp.body.result, resp.body.errmsg)))
        }
    }

    it?.onFailure { errResp ->
        continuation.resumeWithException(errResp.error)
    }
}
