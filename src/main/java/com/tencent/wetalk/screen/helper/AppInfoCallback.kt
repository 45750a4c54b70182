/*
 * Bridges one Retrofit app-info query into a suspended coroutine: the continuation is resumed
 * exactly once per callback, with the response's data map on success or with an exception on a
 * transport failure or a rejected response. The index is used only to tag log lines, so one
 * instance can be created per parallel query.
 */
package com.tencent.wetalk.screen.helper

import com.tencent.gpframework.error.BaseErrorException
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.toBaseError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ErrorResult

class AppInfoCallback(
        private val continuation: Continuation<HashMap<String, YYBAppInfo>?>,
        private val apps: List<String?>,
        private val index: Int
) : Callback<QueryGameInfoRsp> {
    override fun onFailure(call: Call<QueryGameInfoRsp>, t: Throwable) {
        GameAppHelper.logger.e("query app info fail, error = ${t.message}, index = $index")
        // A network or transport failure is wrapped as ErrorResult, so the suspended caller sees
        // it thrown.
        continuation.resumeWithException(ErrorResult(t.toBaseError()))
    }

    override fun onResponse(call: Call<QueryGameInfoRsp>, response: Response<QueryGameInfoRsp>) {
        val rsp = response.body()
        GameAppHelper.logger.i("query app info response, result = ${rsp?.ret}, size = ${rsp?.data?.size}, index = $index")
        // Success needs both a non-null body and ret 0; the data map itself may still be null and
        // is passed through unchanged.
        if (rsp != null && rsp.ret == 0) {
            continuation.resume(rsp.data)
        } else {
            val errorMsg = rsp?.msg
            GameAppHelper.logger.e("query app info fail, error = $errorMsg")
            // A missing body becomes error code -1, so a null body and a server rejection both
            // produce a BaseErrorException.
            val errorCode = rsp?.ret ?: -1
            val baseErrorInfo = ErrorInfo(errorCode, "INVALID_RESPONSE",
                    "服务异常(${errorCode})，请重试")
            val errorException = BaseErrorException(baseErrorInfo)
            continuation.resumeWithException(errorException)
        }
    }
}
