/*
 * Error callback for a BotInfoActivity request. It shows the text built by ErrorViews as a toast.
 * It reports to no listener, so the only sign of the failure is the toast.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BotInfoDialogCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BotInfo>, Unit> {
    final BotInfoActivity owner;

    @Override
    public Unit invoke(ApiErrorResponse<BotInfo> obj) {
        showError(obj);
        return Unit.INSTANCE;
    }

    public final void showError(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The activity is passed as errorMessage's first argument, and the two nulls leave its
        // last two arguments unset.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(owner, it.getError(), null, null));
    }

    BotInfoDialogCallback(BotInfoActivity owner) {
        super(1);
        this.owner = owner;
    }
}
