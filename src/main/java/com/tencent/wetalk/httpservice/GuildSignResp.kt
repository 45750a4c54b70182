package com.tencent.wetalk.httpservice

/** The check-in reply (guild_sign), read by the check-in screen under this name. */
typealias GuildSignResp = SignInfoResp
