package com.tencent.wetalk.repository.events

/** Posted when a member of a guild was banned or removed: the event the member page and nickname screen take as GuildUserKey. */
typealias GuildUserChangedEvent = unnamed.GuildUserKey
