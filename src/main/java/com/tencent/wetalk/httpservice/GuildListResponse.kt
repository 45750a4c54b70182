package com.tencent.wetalk.httpservice

/** The owned/entered guild list reply, read by the user guild screen under this name. */
typealias GuildListResponse = UserGuildListResp
