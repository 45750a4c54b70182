package com.tencent.wetalk.bot

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.model.BotInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a bot page fetch with the page, or with the error of a failed response.
 */
class BotListObserver(private val continuation: Continuation<ListDataResponse<BotInfo>>)
    : Observer<ApiResponse<ListDataResponse<BotInfo>>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<BotInfo>>?) {
        when (response) {
            is ApiSuccessResponse -> continuation.resume(response.body)
            is ApiErrorResponse -> continuation.resumeWithException(response.error)
            null -> Unit
        }
    }
}

/**
 * Resumes a guild bot fetch with the guild's bots (none when the list is absent), or with the
 * error of a failed response.
 */
class ChannelListObserver(private val continuation: Continuation<List<BotInfo>>)
    : Observer<ApiResponse<ListDataResponse<BotInfo>>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<BotInfo>>?) {
        when (response) {
            is ApiSuccessResponse -> continuation.resume(response.body.dataList ?: emptyList())
            is ApiErrorResponse -> continuation.resumeWithException(response.error)
            null -> Unit
        }
    }
}
