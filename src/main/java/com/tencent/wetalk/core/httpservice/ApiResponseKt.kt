/*
 * Functional helpers that branch on whether an ApiResponse succeeded or failed. They read the
 * value or throw, map a success body while passing errors through, and run side-effect callbacks
 * that return the same response for chaining.
 */
@file:JvmName("ApiResponseKt")

package com.tencent.wetalk.core.httpservice

// region Functional

fun <T> ApiResponse<T>.isSuccess() = this is ApiSuccessResponse<T>

fun <T> ApiResponse<T>.getOrNull(): T? = (this as? ApiSuccessResponse<T>)?.body

/**
 * If e is non-null, it is thrown instead of the stored error.
 */
fun <T> ApiResponse<T>.getOrThrow(
        e: Throwable? = null
): T {
    return when (this) {
        is ApiSuccessResponse -> body
        is ApiErrorResponse -> throw e ?: error
    }
}

fun <S, T> ApiResponse<S>.map(
        transform: (S) -> T
): ApiResponse<T> {
    return when (this) {
        is ApiSuccessResponse -> ApiResponse.successResponse(transform(body))
        is ApiErrorResponse -> ApiResponse.errorResponse(error)
    }
}

fun <T> ApiResponse<T>.onSuccess(
        block: (ApiSuccessResponse<T>) -> Unit
): ApiResponse<T> {
    if (isSuccess()) {
        block(this as ApiSuccessResponse<T>)
    }
    return this
}


fun <T> ApiResponse<T>.onFailure(
        block: (ApiErrorResponse<T>) -> Unit
): ApiResponse<T> {
    if (this is ApiErrorResponse) {
        block(this)
    }
    return this
}
// endregion Functional
