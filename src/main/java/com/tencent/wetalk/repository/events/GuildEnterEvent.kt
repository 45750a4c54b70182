package com.tencent.wetalk.repository.events

import com.tencent.wetalk.httpservice.model.GuildInfo

/** Posted when the user is in a guild (joined, or its data came again), with the channel to open. */
class GuildEnterEvent(
    val guild: GuildInfo?,
    val targetChannel: String?,
    val joinType: GuildJoinType? = null,
    val gangUp: Boolean = false
)
