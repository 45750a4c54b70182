package com.tencent.wetalk.repository.events

/** Posted when the user is no longer in a guild, and why. */
class GuildExitEvent(
    val guildId: String,
    val guildName: String?,
    val exitType: ExitType
) {
    enum class ExitType {
        NONE,
        EXIT,
        REMOVE,
        BAN
    }
}
