/*
 * Turns an API response delivered to a lifecycle Observer into the result of a suspended
 * coroutine. Each change resumes the given continuation with the description of the first
 * operation log, or with null when the request fails, reports unsuccessful, or returns no entries.
 */
package com.tencent.wetalk.settings

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.OperationLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ListResponseObserver<T>(
        private val continuation: Continuation<String?>) :
        Observer<ApiResponse<ListDataResponse<OperationLog>>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<OperationLog>>?) {
        response?.onSuccess { resp ->
            if (resp.body.isSuccessful() && !resp.body.dataList.isNullOrEmpty()) {
                // Only index 0 is read; the emptiness check above keeps get(0) in range.
                continuation.resume(resp.body.dataList?.get(0)?.description)
            } else {
                continuation.resume(null)
            }
        }
        response?.onFailure {
            continuation.resume(null)
        }
    }
}
