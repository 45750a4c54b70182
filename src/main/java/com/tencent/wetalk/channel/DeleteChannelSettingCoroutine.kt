package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

suspend fun ChannelDetailSettingActivity.deleteChannelSetting() {
    val guildId = guildInfo.guildId
    val channelId = channelInfo.channelId
    val response = ChannelRepository.deleteChannel(guildId, channelId)
    // Results go to handlers that receive this activity; this function only issues the delete.
    response.onSuccess(DeleteChannelSettingSuccess(this))
    response.onFailure(DeleteChannelSettingFailure(this))
}
