package com.tencent.wetalk.bot;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotFailureCallback extends Lambda implements Function1 {
    final RemoveGuildBotContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleAddFailure((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    /**
     * A failure only shows a toast and is not reported to any listener. The bot_add_failed string
     * is passed to errorMessage as its default message.
     */
    public final void handleAddFailure(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.continuation.this$0, it.getError(), null,
                this.continuation.this$0.getString(R.string.bot_add_failed)));
    }

    AddBotFailureCallback(RemoveGuildBotContinuation removeguildbotcontinuation) {
        super(1);
        continuation = removeguildbotcontinuation;
    }
}
