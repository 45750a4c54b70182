/*
 * Handles an ApiSuccessResponse to a page-key request on behalf of one RequestUrlCoroutine. If
 * isSuccess reports success, it stores the page key and the bot URL, with the signed-in user id
 * appended, on the coroutine's launcher. It then passes that URL to the coroutine's listener, if
 * there is one. Otherwise it logs the body's errmsg and shows it as a toast.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.wglogin.wgauth.WGAuthManager;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetPageKeyResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.Unit;

final class BotUrlResultHandler extends Lambda implements Function1 {
    /**
     * Supplies both the launcher that receives the results and the optional listener.
     */
    final RequestUrlCoroutine coroutine;

    @Override
    public Object invoke(Object response) {
        this.handleBotResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleBotResponse(ApiSuccessResponse<GetPageKeyResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        
        if (ApiResponseKt.isSuccess(it)) {
            Logger3.info("bot_url", it.getBody().getBotUrl());
            UIBotLauncher.setPageKey(coroutine.launcher, it.getBody().getPageKey());
            UIBotLauncher launcher = coroutine.launcher;
            String botUrl = it.getBody().getBotUrl();
            WGAuthManager authManager = AppCore.getAuthManager();
            Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
            // The '&' separator only continues a query that botUrl already has, for example
            // "p?k=1" with user id 42 becomes "p?k=1&user_id=42".
            launcher.setUrl(botUrl + "&user_id=" + authManager.getUserId());
            UIBotLauncher.UrlCallback callback = coroutine.listener;
            if (callback != null) {
                // The URL is read back from the launcher, so the listener receives the value with
                // user_id already appended.
                callback.onUrlLoaded(coroutine.launcher.getUrl());
            }
        } 
        else {
            Logger3.info("getPageKey", "it.isSuccess() != true, Toast = " + (it.getBody().errmsg));
            CommonToast.showToast(it.getBody().errmsg);
        }

    }

     BotUrlResultHandler(RequestUrlCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
