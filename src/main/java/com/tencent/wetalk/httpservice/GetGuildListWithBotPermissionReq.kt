package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Single-field request carrying one bot id, tagged bot_id.
 */
data class GetGuildListWithBotPermissionReq(@ug("bot_id") var botId: String)
