package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * debug is tagged is_debug; both fields must be supplied by the caller.
 */
data class IsShowSignReq(
    @ug("guild_id") var guildId: String,
    @ug("is_debug") var debug: Boolean
)
