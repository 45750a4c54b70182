/*
 * Shared function object that logs why a bot send failed. invoke casts its argument to
 * ApiErrorResponse, onFailure derives a detail string and writes it to the debug log, and Unit is
 * returned.
 */
package com.tencent.wetalk.main.chat.bot;

import android.util.Log;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.ErrorConverterKt;

import unnamed.BaseError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class OnSendFailure extends Lambda implements Function1 {
        public final void onFailure(ApiErrorResponse<BaseResp> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            String detail;
            Throwable error = it.getError();
            BaseError be;
            // The detail is assigned inside the condition, so the empty branch keeps it; a null
            // error, conversion result or detail gives an empty string.
            if (error != null && (be = ErrorConverterKt.toBaseError(error)) != null && (detail = be.getDetail()) != null) {

            } else {
                detail = "";
            }
            Log.d("Bot_Test", "onFailure - " + detail);
        }

        @Override
        public Object invoke(Object response) {
            onFailure((ApiErrorResponse) response);
            return Unit.INSTANCE;
        }

        public static final OnSendFailure INSTANCE = new OnSendFailure();

        OnSendFailure() {
            super(1);
        }
}
