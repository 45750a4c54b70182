/*
 * A stateless one-argument callback for an error response to a page-key request. invoke casts its
 * argument to ApiErrorResponse and logs it under the "getPageKey" tag. It then converts the error
 * to a base error, shows that message as a toast and returns Unit.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetPageKeyResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.Unit;

final class BotUrlErrorHandler extends Lambda implements Function1 {
    /**
     * The handler holds no state, so this one shared instance can be reused for every call.
     */
    public static final BotUrlErrorHandler INSTANCE = new BotUrlErrorHandler();

    @Override
    public Object invoke(Object response) {
        this.handleErrorResponse((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleErrorResponse(ApiErrorResponse<GetPageKeyResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        
        Logger3.info("getPageKey", it.toString());
        CommonToast.showToast(ErrorConverterKt.toBaseError(it.getError()).getMessage());
    }

    BotUrlErrorHandler() {
        super(1);
    }

}
