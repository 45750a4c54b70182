/*
 * Base of the two response outcomes, success with a body and error with a Throwable, plus a static
 * factory that builds either one.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
public abstract class ApiResponse<T> {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion(null);

    /**
     * Subclasses reach this private constructor only through the marker overload below, which
     * ApiSuccessResponse and ApiErrorResponse call with null.
     */
    private ApiResponse() {
    }

    public ApiResponse(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ApiResponseCompanion {
        private ApiResponseCompanion() {
        }

        public ApiResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiResponse<T> success(T t) {
            return new ApiSuccessResponse<>(t);
        }

        public final <T> ApiErrorResponse<T> error(Throwable error) {
            return new ApiErrorResponse<>(error);
        }
    }
}
