package com.tencent.wetalk.core.httpservice

/**
 * Common class used by API responses, like Success and Error
 * 伪ADT
 */
sealed class ApiResponse<DATA> {

    /**
     * errorResponse returns the concrete ApiErrorResponse type, while successResponse returns the
     * base type.
     */
    companion object ApiResponseFactory {

        fun <DATA> successResponse(data: DATA): ApiResponse<DATA> {
            return ApiSuccessResponse(data)
        }

        fun <DATA> errorResponse(error: Throwable): ApiErrorResponse<DATA> {
            return ApiErrorResponse(error)
        }
    }
}
