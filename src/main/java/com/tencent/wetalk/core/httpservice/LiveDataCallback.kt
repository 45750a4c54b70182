/*
 * Adapts the generic Callback to ApiLiveData. It wraps either a response bean or an error into an
 * ApiResponse and pushes it through setResult.
 */
package com.tencent.wetalk.core.httpservice

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.Callback

class LiveDataCallback<T>(private val liveData: ApiLiveData<T>) : Callback {
    override fun onResponse(bean: Any?) {
        // Because of type erasure this cast checks nothing. A wrongly typed bean fails only where
        // the body is read.
        @Suppress("UNCHECKED_CAST")
        liveData.setResult(ApiResponse.create(bean as T))
    }

    override fun onFailure(error: ErrorInfo) {
        liveData.setResult(ApiResponse.create(error.toResult()))
    }
}
