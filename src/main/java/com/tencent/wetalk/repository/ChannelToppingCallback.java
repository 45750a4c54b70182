/*
 * Applies a topping change locally once the server has replied with success: the shared
 * ChannelInfo is edited, stored back into the channel cache, and then announced on the default
 * EventBus together with its guild id.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.repository.events.ChannelStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** After the server accepts the new topping, the cached channel takes it and listeners are told. */
final class ChannelToppingCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final ChannelInfo channelInfo;
    final int topping;
    final String guildId;

    ChannelToppingCallback(ChannelInfo channelInfo, int topping, String guildId) {
        super(1);
        this.channelInfo = channelInfo;
        this.topping = topping;
        this.guildId = guildId;
    }

    @Override
    public Unit invoke(ApiSuccessResponse it) {
        // The object is edited in place, so every holder of this same ChannelInfo reference sees
        // the new topping.
        this.channelInfo.topping = this.topping;
        ChannelRepository.INSTANCE.updateCache(this.channelInfo, false, false);
        // Posting comes last, so the event carries the object that already has the new topping.
        EventBus.getDefault().post(new ChannelStateChangeEvent(this.guildId, this.channelInfo));
        return Unit.INSTANCE;
    }
}
