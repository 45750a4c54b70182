package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Puts the members of a voice channel list into the member cache, under the guild they were asked for; a personal room's (asked for no guild) are no guild's members. */
final class GuildMembersCacheUpdater extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<GuildMemberInfo>>, Unit> {
    final String guildId;

    GuildMembersCacheUpdater(String guildId) {
        super(1);
        this.guildId = guildId;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<ListDataResponse<GuildMemberInfo>> it) {
        if (it.getBody().dataList != null && !this.guildId.isEmpty()) {
            for (GuildMemberInfo member : it.getBody().dataList) {
                member.guildId = this.guildId;
                GuildMemberRepository.INSTANCE.updateCache(member, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
