package com.tencent.wetalk.repository.events

/** Posted when a member of a guild was banned or removed. */
class GuildUserChangedEvent(val guildId: String, val userId: String)
