/*
 * Adapts the LiveData response of the guild bot list request to a coroutine continuation, so a
 * suspended caller gets either the bot list or an exception.
 */
package com.tencent.wetalk.guild.member

import android.arch.lifecycle.Observer
import com.tencent.gpframework.error.BaseErrorException
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.BotInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal fun noSkipGuildBotObservable(continuation: Continuation<ArrayList<BotInfo>>) = Observer<ApiResponse<ListDataResponse<BotInfo>>> {
    it?.onSuccess { resp ->
        if (resp.body.isSuccessful()) {
            // Copies dataList into a new ArrayList. A null list becomes an empty one, so the
            // caller never receives null.
            val botList = resp.body.dataList?.run { ArrayList(this) } ?: ArrayList()
            continuation.resume(botList)
        } else {
            // A reply that the server marks unsuccessful surfaces as a BaseErrorException that
            // holds its result code and errmsg.
            continuation.resumeWithException(BaseErrorException(ErrorInfo(resp.body.result, resp.body.errmsg)))
        }
    }

    it?.onFailure { errResp ->
        continuation.resumeWithException(errResp.error)
    }
}
