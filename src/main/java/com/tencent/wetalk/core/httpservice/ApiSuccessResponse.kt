/*
 * Carries a successful call's body as one ApiResponse case.
 */
package com.tencent.wetalk.core.httpservice

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
