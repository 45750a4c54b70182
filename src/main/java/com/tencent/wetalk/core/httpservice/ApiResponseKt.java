/*
 * Static helpers over ApiResponse that branch on its two concrete variants. map rebuilds a
 * response with a transformed body, onSuccess and onFailure run a side effect and return the same
 * response for chaining, and getOrThrow and getOrNull pull out the body. Any other subclass makes
 * map and getOrThrow throw NoWhenBranchMatchedException.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ApiResponseKt {
    public static final <S, T> ApiResponse<T> map(ApiResponse<S> response, Function1<? super S, ? extends T> transform) {
        ApiResponse mappedResponse;
        if (response instanceof ApiSuccessResponse) {
            mappedResponse = ApiResponse.Companion.success(transform.invoke(((ApiSuccessResponse<S>) response).getBody()));
        } else {
            if (!(response instanceof ApiErrorResponse)) {
                throw new NoWhenBranchMatchedException();
            }
            // The error keeps the same Throwable and only the type parameter changes, so transform
            // is never called on a failed response.
            mappedResponse = ApiResponse.Companion.error(((ApiErrorResponse<S>) response).getError());
        }
        return mappedResponse;
    }

    public static final <T> ApiResponse<T> onSuccess(ApiResponse<T> response, Function1<? super ApiSuccessResponse<T>, Unit> block) {
        if (isSuccess(response)) {
            block.invoke((ApiSuccessResponse<T>) response);
        }
        return response;
    }

    public static final <T> ApiResponse<T> onFailure(ApiResponse<T> response, Function1<? super ApiErrorResponse<T>, Unit> block) {
        if (response instanceof ApiErrorResponse) {
            block.invoke((ApiErrorResponse<T>) response);
        }
        return response;
    }

    /**
     * Bit 0 of the mask means the throwable argument was omitted. It is then nulled, so getOrThrow
     * rethrows the response's own error.
     */
    public static Object getOrThrow$default(ApiResponse response, Throwable throwable, int i, Object obj) {
        if ((i & 1) != 0) {
            throwable = null;
        }
        return getOrThrow(response, throwable);
    }

    public static final <T> T getOrThrow(ApiResponse<T> response, Throwable throwable) {
        if (response instanceof ApiSuccessResponse) {
            return ((ApiSuccessResponse<T>) response).getBody();
        }
        if (response instanceof ApiErrorResponse) {
            // A non-null throwable argument wins over the stored error; with null, the stored
            // error is thrown as it is.
            throw sneakyThrow(throwable == null ? ((ApiErrorResponse<T>) response).getError() : throwable);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final <T> T getOrNull(ApiResponse<T> response) {
        if (!(response instanceof ApiSuccessResponse)) {
            // Also returns null for a success whose body is null, so a null result alone does not
            // tell the two cases apart.
            return null;
        }
        return ((ApiSuccessResponse<T>) response).getBody();
    }

    public static final <T> boolean isSuccess(ApiResponse<T> response) {
        return response instanceof ApiSuccessResponse;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
