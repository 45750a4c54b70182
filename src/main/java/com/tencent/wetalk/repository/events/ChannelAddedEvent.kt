package com.tencent.wetalk.repository.events

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

/** Posted when a channel was created in a guild. */
class ChannelAddedEvent(val guild: GuildInfo, val channel: LiveData<ChannelInfo>)
