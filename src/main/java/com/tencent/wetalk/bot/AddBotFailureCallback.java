package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotFailureCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BotInfo>, Unit> {
    final BotInfoActivity owner;

    @Override
    public Unit invoke(ApiErrorResponse<BotInfo> obj) {
        handleAddFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * A failure only shows a toast and is not reported to any listener. Only the remove flow uses
     * this, so errorMessage gets no "add failed" default and an undescribed error shows as unknown.
     */
    public final void handleAddFailure(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(owner, it.getError(), null, null));
    }

    AddBotFailureCallback(BotInfoActivity owner) {
        super(1);
        this.owner = owner;
    }
}
