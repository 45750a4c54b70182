/*
 * Singleton failure callback for the device-info request. invoke casts its argument to
 * ApiErrorResponse, logs a fixed failure line on MainActivity's log tag, and returns Unit. Any
 * other argument type throws ClassCastException.
 */
package com.tencent.wetalk.main;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SetDeviceInfoFailure extends Lambda implements Function1 {
    public static final SetDeviceInfoFailure INSTANCE = new SetDeviceInfoFailure();

    SetDeviceInfoFailure() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logFailure((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void logFailure(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MainActivity.Companion.getLogTag().info("setUserDeviceInfo failed");
    }
}
