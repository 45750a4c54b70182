package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveBotSuccessCallback extends Lambda implements Function1 {
    final RemoveGuildBotContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleRemoveSuccess((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    /**
     * Passes the BotInfo returned by the call to onRemoveBot. The continuation's this$0 is the
     * BotInfoActivity that receives it.
     */
    public final void handleRemoveSuccess(ApiSuccessResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BotInfoActivity.access$onRemoveBot(continuation.this$0, it.getBody());
    }

    RemoveBotSuccessCallback(RemoveGuildBotContinuation removeguildbotcontinuation) {
        super(1);
        continuation = removeguildbotcontinuation;
    }
}
