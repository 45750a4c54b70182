/*
 * Turns a Retrofit response into its inner data or throws. unwrapResponse runs validateResponse,
 * which checks the HTTP status, then the outer wrapper, then the inner payload. It returns the
 * first failure as ErrorInfo, and a non-null result is thrown as an exception.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import com.tencent.gpframework.error.CommonErrors
import com.tencent.gpframework.error.ErrorInfo
import retrofit2.Response

/**
 * Retrofit的网络请求，根据服务器response封装的Call
 */
@Keep
open class WeTalkCall<DATA : BaseResp>(retrofitCall: retrofit2.Call<DataWrap<DATA>>)
    : WrappedCall<DataWrap<DATA>, DATA>(retrofitCall) {

    private fun validateResponse(response: Response<DataWrap<DATA>>): ErrorInfo? {
        if (!response.isSuccessful) {
            return ErrorInfo(-10100, "HTTP_FAILED", "网络异常(${response.code()})，请重试")
        }
        val dataWrap = response.body() ?: return ErrorInfo(-10101, "INVALID_RESPONSE", "服务异常(-10101)，请重试")
        if (!dataWrap.isSuccessful) {
            return ErrorInfo(dataWrap.code, "INVALID_RESPONSE", "服务异常(${dataWrap.code})，请重试")
        }
        val data = dataWrap.data ?: return CommonErrors.DATA_EMPTY
        if (!data.isSuccessful) {
            return ErrorInfo(data.result, "INVALID_DATA", data.errmsg ?: "操作失败(${data.result})，请重试")
        }
        if (data is DataResponse<*>) {
            if (data.data == null) {
                return CommonErrors.DATA_EMPTY
            }
        }
        // An absent list is replaced with an empty one rather than treated as an error, so callers
        // get an empty list.
        if (data is ListDataResponse<*>) {
            if (data.dataList == null) {
                data.dataList = arrayListOf()
            }
        }
        return null
    }

    override fun unwrapResponse(response: Response<DataWrap<DATA>>): DATA {
        validateResponse(response)?.also {
            throw it.toException()
        }
        // These non-null assertions hold because validation returns null only after both the body
        // and its data were checked.
        return response.body()!!.data!!
    }

}
