/*
 * Mapping function bound to one guild id that turns a bot list response into a GuildBotList for
 * that guild.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GuildBotListMapper extends Lambda<GuildBotList> implements Function1<ListDataResponse<BotInfo>, GuildBotList> {
    /**
     * Captured when the mapper is built, so each guild's request needs its own instance.
     */
    final String guildId;

    GuildBotListMapper(String str) {
        super(1);
        this.guildId = str;
    }

    @Override
    public final GuildBotList invoke(ListDataResponse<BotInfo> listDataResponse) {
        Intrinsics.checkParameterIsNotNull(listDataResponse, "it");
        // dataList is passed without a null check, so a missing list becomes a GuildBotList whose
        // botList is null.
        return new GuildBotList(this.guildId, (List<BotInfo>) listDataResponse.dataList);
    }
}
