/*
 * Singleton success callback for the device-info request. invoke casts its argument to
 * ApiSuccessResponse, logs a fixed message followed by the body's printObj text, and returns Unit.
 * Any other argument type throws ClassCastException.
 */
package com.tencent.wetalk.main;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SetDeviceInfoSuccess extends Lambda implements Function1 {
    public static final SetDeviceInfoSuccess INSTANCE = new SetDeviceInfoSuccess();

    SetDeviceInfoSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logSuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void logSuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MainActivity.Companion.getLogTag().info("setUserDeviceInfo succeeded" + it.getBody().printObj());
    }
}
