/*
 * Singleton success callback for guild creation. It announces the creation with a
 * CreateGuildEvent, then pushes the new guild into GuildInfoRepository.
 */
package com.tencent.wetalk.repository;

import unnamed.MatchType;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CreateGuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class GuildCreatedHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    public static final GuildCreatedHandler INSTANCE = new GuildCreatedHandler();

    GuildCreatedHandler() {
        super(1);
    }

    /**
     * The event is sent before the repository push, so its listeners run before the guild data is
     * pushed.
     */
    public final void onGuildCreated(ApiSuccessResponse<GuildInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        new CreateGuildEvent().send();
        // Passes the created guild, its system channel id as the channel, null for the third
        // argument and MatchType.NONE.
        GuildInfoRepository.INSTANCE.pushGuildEvent(apiSuccessResponse.getBody(), apiSuccessResponse.getBody().getSystemChannelId(), null, MatchType.NONE);
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onGuildCreated(obj);
        return Unit.INSTANCE;
    }
}
