/*
 * invoke casts its argument to ApiSuccessResponse, so a value of another type throws
 * ClassCastException, and onSuccess rejects a null response before logging a fixed line.
 */
package com.tencent.wetalk.main.chat.bot;

import android.util.Log;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Shared, stateless callback for a successful bot send; it only logs and returns Unit.INSTANCE.
 */
final class OnSendSuccess extends Lambda implements Function1 {
    public final void onSuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Log.d("Bot_Test", "onSuccess");
    }

    @Override
    public Object invoke(Object response) {
        onSuccess((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    /**
     * Used as one shared instance; the constructor passes arity 1 to Lambda.
     */
    public static final OnSendSuccess INSTANCE = new OnSendSuccess();

    OnSendSuccess() {
        super(1);
    }
}
