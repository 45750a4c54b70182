package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Both fields are required; from is an Int and has no default.
 */
data class GuildSignReq(
    @ug("guild_id") var guildId: String,
    @ug("from") var from: Int
) {
    companion object {
    }
}
