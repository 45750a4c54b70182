/*
 * Kotlin one-argument lambda run with a successful API response to the bot-interaction request
 * made by FetchBotUrlCoroutine. invoke casts its argument to ApiSuccessResponse and passes it to
 * onResult. onResult logs the body and forwards the result, error message, bot id, content and
 * message type to the owner's listener. The listener is read at call time, so when it is null the
 * handler only logs.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.InteractBotResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.Unit;

final class GBServiceResponseHandler extends Lambda implements Function1 {
    final FetchBotUrlCoroutine owner;

    public final void onResult(ApiSuccessResponse<InteractBotResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("getinteractithBot", it.getBody().toString());
        // A body whose isSuccess check is not true is still forwarded below; it only gets an extra
        // log line carrying its errmsg.
        if (ApiResponseKt.isSuccess(it) != true) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("it.isSuccess() != true, Toast = ");
            stringBuilder.append(it.getBody().errmsg);
            Logger3.info("getinteractithBot", stringBuilder.toString());
        }
        UIBotLauncher.UrlCallback urlCallback = this.owner.listener;
        if (urlCallback != null) {
            // result, errmsg and msgType come straight from the body, while bot id and content
            // fall back to an empty string when null.
            int result = it.getBody().result;
            String errmsg = it.getBody().errmsg;
            InteractBotResp body = it.getBody();
            String botId;
            if (body == null || (botId = body.getBotId()) == null) {
                botId = "";
            }
            InteractBotResp body2 = it.getBody();
            String msgContent;
            if (body2 == null || (msgContent = body2.getMsgContent()) == null) {
                msgContent = "";
            }
            urlCallback.onSuccess(result, errmsg, botId, msgContent, it.getBody().getMsgType());
        }
    }

    GBServiceResponseHandler(FetchBotUrlCoroutine d) {
        // super(1) gives the Lambda base its arity, matching Function1.
        super(1);
        this.owner = d;
    }

    @Override
    public Object invoke(Object response) {
        onResult((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }
}
