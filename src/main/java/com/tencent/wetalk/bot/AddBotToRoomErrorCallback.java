package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotToRoomErrorCallback extends Lambda implements Function1 {
    final OnSelectGuildContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleAddError((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    /**
     * A failure only toasts the message built from the error, with no default text supplied. The
     * selected room is left as it was.
     */
    public final void handleAddError(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.continuation.this$0, it.getError(), null, null));
    }

    AddBotToRoomErrorCallback(OnSelectGuildContinuation onselectguildcontinuation) {
        super(1);
        continuation = onselectguildcontinuation;
    }
}
