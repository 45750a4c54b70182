package com.tencent.wetalk.repository.events

/** How a guild was entered, when it matters to the screen that opens it. */
enum class GuildJoinType {
    GANG_UP_MATCH
}
