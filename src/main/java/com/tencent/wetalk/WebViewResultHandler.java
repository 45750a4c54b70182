/*
 * Failure handler for requests that return an OpenAuthToken: invoke hands each error response to
 * handleResponse and returns Unit for the Function1 contract.
 */
package com.tencent.wetalk;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.CommonToast;
import kotlin.jvm.internal.Lambda;

final class WebViewResultHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<com.tencent.wetalk.httpservice.OpenAuthToken>, Unit> {
    final WebViewActivity activity;

    @Override
    public Unit invoke(ApiErrorResponse<com.tencent.wetalk.httpservice.OpenAuthToken> it) {
        handleResponse(it);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiErrorResponse<com.tencent.wetalk.httpservice.OpenAuthToken> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null activity context fails the Kotlin check before any toast is shown. The message
        // text comes from ErrorViews, with null for its last two arguments.
        Context context = activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, it.getError(), null, null));
    }

    WebViewResultHandler(WebViewActivity webViewActivity) {
        super(1);
        this.activity = webViewActivity;
    }
}
