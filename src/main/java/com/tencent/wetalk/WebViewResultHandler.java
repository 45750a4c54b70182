package com.tencent.wetalk;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import kotlin.Unit;
import unnamed.CommonToast;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback for the open-auth-token request. It only shows the response error as a toast
 * and always returns Unit to fit the one-argument function shape.
 */
final class WebViewResultHandler extends Lambda implements Mapper<Object, Unit> {
    final WebViewActivity activity;

    @Override
    public Unit invoke(Object it) {
        handleResponse((com.tencent.wetalk.core.httpservice.ApiErrorResponse) it);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiErrorResponse<com.tencent.wetalk.httpservice.OpenAuthToken> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Context context = activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The toast text comes from the activity's context and the response error. The two nulls
        // leave the remaining message options to the helper.
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, context, it.getError(), null, null, 12, null));
    }

    WebViewResultHandler(WebViewActivity webViewActivity) {
        super(1);
        this.activity = webViewActivity;
    }
}
