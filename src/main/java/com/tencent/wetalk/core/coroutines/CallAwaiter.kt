package com.tencent.wetalk.core.coroutines

import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.WeTalkCall

/**
 * The awaits of WeTalkCall as the repositories name them: await, awaitCall and awaitResponse give
 * the ApiResponse; awaitBody and awaitList give the reply itself and throw on failure.
 */
object CallAwaiter {
    suspend fun <T : BaseResp> await(call: WeTalkCall<T>): ApiResponse<T> = call.awaitWrapped()

    suspend fun <T : BaseResp> awaitCall(call: WeTalkCall<T>): ApiResponse<T> = call.awaitWrapped()

    suspend fun <T : BaseResp> awaitResponse(call: WeTalkCall<T>): ApiResponse<T> = call.awaitWrapped()

    suspend fun <T : BaseResp> awaitBody(call: WeTalkCall<T>): T = call.await()

    suspend fun <T : BaseResp> awaitList(call: WeTalkCall<T>): T = call.await()
}
