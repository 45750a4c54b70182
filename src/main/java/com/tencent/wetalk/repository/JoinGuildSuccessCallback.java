/*
 * Handles a successful join. It first sends a JoinGuildEvent with no error, then hands the
 * returned GuildInfo to GuildInfoRepository.pushGuildEvent together with the channel to enter.
 */
package com.tencent.wetalk.repository;

import unnamed.MatchType;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinGuildEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class JoinGuildSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String enterChannelId;
    final String guildId;
    final String inviteId;

    JoinGuildSuccessCallback(String guildId, String inviteId, String enterChannelId) {
        super(1);
        this.guildId = guildId;
        this.inviteId = inviteId;
        this.enterChannelId = enterChannelId;
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        new JoinGuildEvent(this.guildId, this.inviteId).send();
        GuildInfoRepository guildInfoRepository = GuildInfoRepository.INSTANCE;
        GuildInfo body = it.getBody();
        String str = this.enterChannelId;
        // When no entry channel was given, the guild's system channel from the response body is
        // used. For example, enterChannelId null with system channel "s1" passes "s1". A null body
        // would throw here.
        if (str == null) {
            str = it.getBody().getSystemChannelId();
        }
        // The inviter and the join type stay at their defaults.
        guildInfoRepository.pushGuildEvent(body, str, null, MatchType.NONE);
    }
}
