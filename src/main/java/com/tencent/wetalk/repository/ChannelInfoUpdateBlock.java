/*
 * Applies a successful channel-edit response to an in-memory ChannelInfo. The values captured at
 * construction are copied into the channel, listeners are notified when its topping value changes,
 * and the repository cache is refreshed with the edited object. The response body is never read;
 * reaching invoke is the only signal of success.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import com.tencent.wetalk.repository.events.ChannelStateChangeEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelInfoUpdateBlock extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final ChannelInfo channelInfo;
    final String newChannelName;
    final String newPwd;
    final int newUserLimit;
    final String colorValue;
    final int topping;
    final String guildId;

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        applyChannelUpdate((ApiSuccessResponse<BaseResp>)obj);
        return Unit.INSTANCE;
    }

    public final void applyChannelUpdate(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.channelInfo.channelName = this.newChannelName;
        String newPwd = this.newPwd;
        // A null newPwd leaves the existing password untouched, so a caller can edit other fields
        // without resending it. Name, user limit and color are overwritten unconditionally, even
        // when null.
        if (newPwd != null) {
            this.channelInfo.password = newPwd;
        }
        this.channelInfo.userLimit = this.newUserLimit;
        this.channelInfo.colorValue = this.colorValue;
        // The event fires only when topping really differs, for example going from 0 to 1. The
        // field is set before posting, so receivers read the new value from the channel object
        // they are given.
        if (this.channelInfo.topping != topping) {
            this.channelInfo.topping = topping;
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChannelStateChangeEvent(this.guildId, this.channelInfo));
        }
        // Runs on every success, whether or not the event was posted.
        ChannelRepository.INSTANCE.updateCache(this.channelInfo, false, false);
    }

    ChannelInfoUpdateBlock(ChannelInfo channelInfo, String newChannelName, String newPwd, int newUserLimit, String colorValue, int topping, String guildId) {
        super(1);
        this.channelInfo = channelInfo;
        this.newChannelName = newChannelName;
        this.newPwd = newPwd;
        this.newUserLimit = newUserLimit;
        this.colorValue = colorValue;
        this.topping = topping;
        this.guildId = guildId;
    }
}
