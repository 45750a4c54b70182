/*
 * Gson request body carrying one bot id, serialized under the bot_id key.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetGuildListWithBotPermissionReq(@SerializedName("bot_id") var botId: String)
