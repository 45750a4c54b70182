/*
 * Converts any Throwable into a BaseError. Throwables that already carry one are unwrapped, and
 * all others become the generic -10100 network error named after the exception's class.
 */
package com.tencent.wetalk.core;

import android.support.annotation.NonNull;

import unnamed.BaseError;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConverterKt {

    @NonNull
    public static final BaseError toBaseError(@NonNull Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "$this$toBaseError");
        if (th instanceof ErrorResult) {
            BaseError a = ((ErrorResult) th).getError();
            Intrinsics.checkExpressionValueIsNotNull((Object) a, "this.error");
            return a;
        }
        // For example, a SocketTimeoutException gives code -10100, name "SocketTimeoutException"
        // and the fixed retry message.
        return new BaseError(-10100, th.getClass().getSimpleName(), "网络异常(-10100)，请重试");
    }

    @NonNull
    public static final BaseError toNetworkError(@NonNull Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "$this$toNetworkError");
        // Skips the ErrorResult check, so even a carried error is replaced by the generic one.
        return new BaseError(-10100, th.getClass().getSimpleName(), "网络异常(-10100)，请重试");
    }
}
