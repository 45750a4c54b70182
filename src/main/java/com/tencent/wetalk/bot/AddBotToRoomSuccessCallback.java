package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotToRoomSuccessCallback extends Lambda implements Function1 {
    final OnSelectGuildContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleAddSuccess((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    /**
     * Calls onAddBot with the guild id from the GuildInfoExtend captured when the room was
     * selected, not any id from the response.
     */
    public final void handleAddSuccess(ApiSuccessResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        AddBotToRoomActivity.access$onAddBot(continuation.this$0, it.getBody(), this.continuation.$guildInfo.getGuildId());
    }

    AddBotToRoomSuccessCallback(OnSelectGuildContinuation onselectguildcontinuation) {
        super(1);
        continuation = onselectguildcontinuation;
    }
}
