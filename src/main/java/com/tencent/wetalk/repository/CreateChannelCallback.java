/*
 * On a successful channel creation, sends a CreateChannelCommand with no error set and stores the
 * returned ChannelInfo through ChannelRepository.updateCache. It then posts a GuildChannelHolder
 * on the default EventBus that pairs the captured guild with the result of updateCache.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import org.greenrobot.eventbus.EventBus;

import unnamed.CreateChannelCommand;
import unnamed.GuildChannelHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CreateChannelCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    /**
     * Guild captured when the callback was built; it is handed to subscribers unchanged inside the
     * holder.
     */
    final GuildInfo guildInfo;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<ChannelInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The command is sent before the cache update and the event post.
        new CreateChannelCommand().send();
        EventBus.getDefault().post(new GuildChannelHolder(this.guildInfo, ChannelRepository.INSTANCE.updateCache(it.getBody(), true, false)));
    }

    CreateChannelCallback(GuildInfo guildInfo) {
        super(1);
        this.guildInfo = guildInfo;
    }
}
