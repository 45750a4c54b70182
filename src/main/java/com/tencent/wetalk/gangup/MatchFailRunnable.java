/*
 * Shows a failed match response as a toast on the UI thread, turning the response's error into a
 * readable message through ErrorViews. MatchResponseHandler posts it with runOnUiThread. If the
 * dialog has no context, run throws a NullPointerException instead.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class MatchFailRunnable implements Runnable {
    final MatchResponseHandler handler;
    final ApiErrorResponse response;

    @Override
    public final void run() {
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.handler.owner.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            CommonToast.showToast(errorViews.errorMessage(context, this.response.getError(), null, null));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public MatchFailRunnable(MatchResponseHandler handler, ApiErrorResponse response) {
        this.handler = handler;
        this.response = response;
    }
}
