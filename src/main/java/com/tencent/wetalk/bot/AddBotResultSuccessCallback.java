/*
 * Success callback for a BotInfo request. It forwards the response body, together with a guild id
 * fixed when the callback is built, to the owning BotInfoActivity.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotResultSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BotInfo>, Unit> {
    final BotInfoActivity owner;
    final String guildId;

    @Override
    public Unit invoke(ApiSuccessResponse<BotInfo> obj) {
        handleAddBotSuccess(obj);
        return Unit.INSTANCE;
    }

    /**
     * Hands the bot returned by the server, together with the guild id given at
     * construction, to the activity's onAddBot.
     */
    public final void handleAddBotSuccess(ApiSuccessResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The static access$onAddBot bridge lets this separate class reach the activity's
        // onAddBot. The body is passed on without checks.
        BotInfoActivity.access$onAddBot(owner, it.getBody(), guildId);
    }

    /**
     * super(1) gives the Lambda an arity of one parameter, which matches the single response
     * argument.
     */
    AddBotResultSuccessCallback(BotInfoActivity owner, String guildId) {
        super(1);
        this.owner = owner;
        this.guildId = guildId;
    }
}
