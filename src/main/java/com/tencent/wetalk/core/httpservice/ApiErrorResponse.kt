/*
 * Failed API result whose equality and hash code depend only on the wrapped error.
 */
package com.tencent.wetalk.core.httpservice

/**
 * 请求失败的结果，携带失败原因
 */
data class ApiErrorResponse<DATA>(val error: Throwable) : ApiResponse<DATA>() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApiErrorResponse<*> && error == other.error)
    }

    override fun hashCode(): Int = error.hashCode()
}
