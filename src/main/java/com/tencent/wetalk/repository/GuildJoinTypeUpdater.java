/*
 * On a successful join-type change, writes the new join type into the captured GuildInfo and
 * passes that same object to GuildInfoRepository.updateCache. The local copy therefore changes
 * only once the server has accepted the request.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class GuildJoinTypeUpdater extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final GuildInfo guildInfo;
    final int newJoinType;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The captured GuildInfo is changed in place, so any holder of the same instance sees the
        // new join type even before the cache update.
        this.guildInfo.setJoinType(this.newJoinType);
        GuildInfoRepository.INSTANCE.updateCache(this.guildInfo, false, false);
    }

    GuildJoinTypeUpdater(GuildInfo guildInfo, int i) {
        super(1);
        this.guildInfo = guildInfo;
        this.newJoinType = i;
    }
}
