/*
 * On a successful channel deletion, sends a DeleteChannelCommand and drops the channel's entry
 * from ChannelRepository's cache. If that entry still held a ChannelInfo, it posts a
 * ChannelDeletedEvent on the default EventBus with the entry's guild id and info.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import org.greenrobot.eventbus.EventBus;

import com.tencent.wetalk.repository.events.ChannelDeletedEvent;
import unnamed.DeleteChannelCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteChannelCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String channelId;
    final String guildId;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The command is sent before the cache step and regardless of its outcome, so it goes out
        // even when nothing was cached.
        new DeleteChannelCommand(this.channelId).send();
        ChannelRepository channelRepository = ChannelRepository.INSTANCE;
        // The key comes from makeKey(guildId, channelId). removeFromCache returns the removed
        // LiveData, and its last value is what the event reports.
        LiveData removeFromCache = channelRepository.removeFromCache(channelRepository.makeKey(this.guildId, this.channelId));
        if (removeFromCache != null) {
            ChannelInfo channelInfo = (ChannelInfo) removeFromCache.getValue();
            if (channelInfo != null) {
                EventBus eventBus = EventBus.getDefault();
                String str = channelInfo.guildId;
                // A null guild id in the cached info throws here, so no event is posted in that
                // case.
                Intrinsics.checkExpressionValueIsNotNull(str, "it.guildId");
                Intrinsics.checkExpressionValueIsNotNull(channelInfo, "it");
                eventBus.post(new ChannelDeletedEvent(str, channelInfo));
            }
        }
    }

    DeleteChannelCallback(String str, String str2) {
        super(1);
        this.channelId = str;
        this.guildId = str2;
    }
}
