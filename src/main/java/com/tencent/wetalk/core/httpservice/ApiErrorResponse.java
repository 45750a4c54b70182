/*
 * Failure variant of ApiResponse: it carries the Throwable that ended a request, and it compares,
 * hashes and prints by that Throwable alone.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    private final Throwable error;

    public ApiErrorResponse(Throwable error) {
        super(null);
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object object) {
        // Intrinsics.areEqual is a null-safe equals, and Throwable itself keeps Object's identity
        // equality. Two error responses therefore usually match only when they hold the same
        // exception object, or when both hold null.
        if (this != object) {
            return object instanceof ApiErrorResponse && Intrinsics.areEqual(error, ((ApiErrorResponse) object).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable throwable = error;
        return throwable != null ? throwable.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(error=" + error + ")";
    }
}
