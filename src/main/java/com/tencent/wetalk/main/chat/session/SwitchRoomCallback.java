/*
 * Logs the outcome of a room switch request: a failure logs the error, and a success logs the
 * channel and guild IDs taken from the request captured at construction.
 */
package com.tencent.wetalk.main.chat.session;

import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import unnamed.AppLog;
import unnamed.ChannelEnterRequest;

public final class SwitchRoomCallback extends WGAccessInstance.ResponseCallback<ChannelEnterRequest> {
    /**
     * The request that was sent; the success log reads its IDs from here rather than from the
     * response object.
     */
    final ChannelEnterRequest roomInfo;

    SwitchRoomCallback(ChannelEnterRequest channelEnterRequest) {
        this.roomInfo = channelEnterRequest;
    }

    @Override // com.tencent.wglogin.wgaccess.WGAccessInstance.ResponseCallback
    public void onResult(WGAError wGAError) {
        AppLog.error("ChannelChatSession", "switch room failed. " + wGAError);
    }

    @Override // com.tencent.wglogin.wgaccess.WGAccessInstance.ResponseCallback
    public void onResult(ChannelEnterRequest channelEnterRequest) {
        // The new channel and guild come first, then the "other" IDs, which the log labels as the
        // last ones.
        StringBuilder message = new StringBuilder("switch room success. channelId: ");
        message.append(this.roomInfo.getChannelId());
        message.append(", guildId: ");
        message.append(this.roomInfo.getGuildId());
        message.append(", lastChannelId: ");
        message.append(this.roomInfo.getOtherChannelId());
        message.append(", lastGuildId: ");
        message.append(this.roomInfo.getOtherGuildId());
        AppLog.info("ChannelChatSession", message.toString());
    }
}
