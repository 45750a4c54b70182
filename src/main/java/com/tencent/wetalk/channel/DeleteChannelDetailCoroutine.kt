package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

suspend fun ChannelDetailActivity.deleteChannelDetail() {
    val guildId = guildInfo.guildId
    val channelId = channelInfo.channelId
    val response = ChannelRepository.deleteChannel(guildId, channelId)
    // This is the same delete as on the settings screen, but results go to this activity's
    // handlers.
    response.onSuccess(DeleteChannelSuccess(this))
    response.onFailure(DeleteChannelFailure(this))
}
