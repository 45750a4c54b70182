/*
 * Runs after the server accepts a new guild icon. It sets the icon on the held GuildInfo and
 * writes that object into GuildInfoRepository's cache with both flags false.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateGuildIconCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final GuildInfo guildInfo;
    final String newGuildIcon;

    UpdateGuildIconCallback(GuildInfo guildInfo, String str) {
        super(1);
        this.guildInfo = guildInfo;
        this.newGuildIcon = str;
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The held object is changed only here, after success, so a failed request leaves its icon
        // unchanged.
        this.guildInfo.setGuildIcon(this.newGuildIcon);
        GuildInfoRepository.INSTANCE.updateCache(this.guildInfo, false, false);
    }
}
