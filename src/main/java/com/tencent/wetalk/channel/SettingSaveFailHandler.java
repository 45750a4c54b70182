/*
 * Failure callback for saving channel settings. It hides the progress indicator, shows a toast
 * built from the error converted to a base error, and then closes the detail activity.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SettingSaveFailHandler extends Lambda implements Function1 {
    final SaveChannelSettingCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        handleSettingSaveFailure((ApiErrorResponse<BaseResp>) obj);
        return Unit.INSTANCE;
    }

    public final void handleSettingSaveFailure(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Progress is hidden first so that no spinner remains while the toast shows.
        coroutine.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        // The screen closes even on failure, so any unsaved edits on it are dropped.
        coroutine.activity.finish();
    }

    SettingSaveFailHandler(SaveChannelSettingCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
