/*
 * Converts throwables to BaseError: an ErrorResult keeps the error it carries, and any other
 * throwable gets one fixed code, its simple class name and a fixed message.
 */
@file:JvmName("ErrorConverterKt")

package com.tencent.wetalk.core

import unnamed.BaseError
import unnamed.ErrorResult

inline fun Throwable.toBaseError(): BaseError = if (this is ErrorResult) {
    error
} else BaseError(-10100, javaClass.simpleName, "网络异常(-10100)，请重试")

inline fun Throwable.toNetworkError(): BaseError {
    return BaseError(-10100, javaClass.simpleName, "网络异常(-10100)，请重试")
}
