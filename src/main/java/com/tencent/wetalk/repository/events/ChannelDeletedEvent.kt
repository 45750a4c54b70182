package com.tencent.wetalk.repository.events

import com.tencent.wetalk.httpservice.model.ChannelInfo

/** Posted when a channel was deleted from a guild. */
class ChannelDeletedEvent(val guildId: String, val channel: ChannelInfo)
