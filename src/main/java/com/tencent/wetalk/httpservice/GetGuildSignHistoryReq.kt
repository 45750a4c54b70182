package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * startPosition is tagged time_line, not start_position; count defaults to 20.
 */
data class GetGuildSignHistoryReq(
    @ug("guild_id") var guildId: String,
    @ug("time_line") var startPosition: Int,
    @ug("count") var count: Int = 20
)
