/*
 * Callback that takes one successful token response and copies its open id and token onto the
 * WebViewActivity it was built with, so later code in that activity can read them from its fields.
 */
package com.tencent.wetalk;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.OpenAuthToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TicketResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<OpenAuthToken>, Unit> {
    final WebViewActivity activity;

    TicketResponseHandler(WebViewActivity webViewActivity) {
        super(1);
        this.activity = webViewActivity;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<OpenAuthToken> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        WebViewActivity webViewActivity = this.activity;
        // Both values come from the same body, and the open id is written before the token; each
        // call overwrites whatever an earlier response stored.
        String openId = apiSuccessResponse.getBody().getOpenId();
        webViewActivity.usrOpenId = openId;
        this.activity.tokenStr = apiSuccessResponse.getBody().getToken();
        return Unit.INSTANCE;
    }
}
