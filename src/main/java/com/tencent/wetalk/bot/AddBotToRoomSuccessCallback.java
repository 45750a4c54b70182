/*
 * Success callback for adding a bot to the guild chosen in AddBotToRoomActivity. It forwards the
 * returned BotInfo and the id of the GuildInfo captured at construction to the activity's
 * onAddBot.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class AddBotToRoomSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BotInfo>, Unit> {
    final AddBotToRoomActivity owner;
    final GuildInfo guildInfo;

    @Override
    public Unit invoke(ApiSuccessResponse<BotInfo> obj) {
        handleAddSuccess(obj);
        return Unit.INSTANCE;
    }

    public final void handleAddSuccess(ApiSuccessResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The guild id is read from guildInfo when the response arrives, not when the callback is
        // built. The body is passed on as received.
        AddBotToRoomActivity.access$onAddBot(owner, it.getBody(), guildInfo.getGuildId());
    }

    AddBotToRoomSuccessCallback(AddBotToRoomActivity owner, GuildInfo guildInfo) {
        super(1);
        this.owner = owner;
        this.guildInfo = guildInfo;
    }
}
