/*
 * Handles a successful delete-guild response. It posts a GuildEvent of type NONE to the default
 * EventBus with the guild id and, if a cached GuildInfo exists, its name. It then drops the guild
 * from GuildInfoRepository's cache.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import org.greenrobot.eventbus.EventBus;

import unnamed.GuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteGuildCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String guildId;

    DeleteGuildCallback(String str) {
        super(1);
        this.guildId = str;
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        GuildInfo value;
        Intrinsics.checkParameterIsNotNull(it, "it");
        EventBus eventBus = EventBus.getDefault();
        String str = this.guildId;
        // The name stays null when no LiveData or no value is cached. It is read before
        // removeFromCache below; doing the removal first would make the event carry a null name.
        String guildName = null;
        LiveData data = GuildInfoRepository.INSTANCE.findLiveData(str);
        if (data != null && (value = (GuildInfo) data.getValue()) != null) {
            guildName = value.getGuildName();
        }
        GuildEvent.GuildEventType guildEventType = GuildEvent.GuildEventType.NONE;
        eventBus.post(new GuildEvent(str, guildName, guildEventType));
        GuildInfoRepository.INSTANCE.removeFromCache(this.guildId);
    }
}
