package com.tencent.wetalk.repository.events

import com.tencent.wetalk.httpservice.model.ChannelInfo

/** Posted when a channel's state (its pinning) changed. */
class ChannelStateChangeEvent(val guildId: String, val channel: ChannelInfo)
