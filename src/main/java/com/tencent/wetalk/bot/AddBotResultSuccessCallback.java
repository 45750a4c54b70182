package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotResultSuccessCallback extends Lambda implements Function1 {
    final AddCommonBotContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleAddBotSuccess((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    /**
     * Hands the bot returned by the server, together with the guild id captured by the
     * continuation, to the activity's onAddBot.
     */
    public final void handleAddBotSuccess(ApiSuccessResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BotInfoActivity.access$onAddBot(continuation.this$0, it.getBody(), this.continuation.$guildId);
    }

    AddBotResultSuccessCallback(AddCommonBotContinuation addcommonbotcontinuation) {
        super(1);
        continuation = addcommonbotcontinuation;
    }
}
