/*
 * On a successful rename, sets the captured GuildInfo's name to the requested one and passes the
 * same object to GuildInfoRepository.updateCache, so the cache holds the renamed guild.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifyGuildNameCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final GuildInfo guildInfo;
    /**
     * Name sent with the request; it is applied locally only when the success response arrives.
     */
    final String newGuildName;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The GuildInfo is changed in place before it goes to the cache, so other holders of that
        // instance see the new name as well.
        this.guildInfo.setGuildName(this.newGuildName);
        GuildInfoRepository.INSTANCE.updateCache(this.guildInfo, false, false);
    }

    ModifyGuildNameCallback(GuildInfo guildInfo, String str) {
        super(1);
        this.guildInfo = guildInfo;
        this.newGuildName = str;
    }
}
