/*
 * On a successful update of the guild's system channel, stores the new id in the captured
 * GuildInfo and hands that object to GuildInfoRepository.updateCache, so the cached guild reflects
 * the change.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifyGuildSystemChannelIdCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final GuildInfo guildInfo;
    /**
     * Channel id sent with the request; it is applied locally only after the success response.
     */
    final String newSystemChannelId;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The GuildInfo is mutated in place, so every holder of this same instance sees the new
        // system channel id.
        this.guildInfo.setSystemChannelId(this.newSystemChannelId);
        GuildInfoRepository.INSTANCE.updateCache(this.guildInfo, false, false);
    }

    ModifyGuildSystemChannelIdCallback(GuildInfo guildInfo, String str) {
        super(1);
        this.guildInfo = guildInfo;
        this.newSystemChannelId = str;
    }
}
