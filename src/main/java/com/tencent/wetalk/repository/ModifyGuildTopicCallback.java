/*
 * On a successful topic change, puts the new topic list on the captured GuildInfo and sends that
 * same object through GuildInfoRepository.updateCache, so the cached guild carries the new topics.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifyGuildTopicCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final GuildInfo guildInfo;
    /**
     * Topic list sent with the request; it is applied locally only after the success response
     * arrives.
     */
    final List newTopicList;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The GuildInfo is changed in place, so other holders of the same instance see the new
        // topics as well.
        this.guildInfo.setTopicInfoList(this.newTopicList);
        GuildInfoRepository.INSTANCE.updateCache(this.guildInfo, false, false);
    }

    ModifyGuildTopicCallback(GuildInfo guildInfo, List list) {
        super(1);
        this.guildInfo = guildInfo;
        this.newTopicList = list;
    }
}
