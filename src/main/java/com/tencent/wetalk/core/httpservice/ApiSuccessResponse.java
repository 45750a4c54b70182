/*
 * Success variant of ApiResponse holding the parsed body; its equality, hash and text all come
 * from that body, and a null body hashes to 0.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    private final T body;

    public ApiSuccessResponse(T t) {
        super(null);
        this.body = t;
    }

    public final T getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Uses the body's own equals through a null-safe check, so two successes with equal
            // bodies are equal even when they are distinct objects.
            return object instanceof ApiSuccessResponse && Intrinsics.areEqual(this.body, ((ApiSuccessResponse) object).body);
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.body;
        return t != null ? t.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ApiSuccessResponse(body=" + this.body + ")";
    }
}
