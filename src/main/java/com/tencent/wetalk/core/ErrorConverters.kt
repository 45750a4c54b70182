package com.tencent.wetalk.core

import com.tencent.gpframework.error.BaseErrorException
import com.tencent.gpframework.error.ErrorInfo

/**
 * Framework errors keep their own info; anything else becomes the generic -10100 network error.
 */
inline fun Throwable.toBaseError(): ErrorInfo = if (this is BaseErrorException) {
    error
} else ErrorInfo(-10100, javaClass.simpleName, "网络异常(-10100)，请重试")

inline fun Throwable.toNetworkError(): ErrorInfo {
    return ErrorInfo(-10100, javaClass.simpleName, "网络异常(-10100)，请重试")
}
