/*
 * Event payload pairing a guild id with its list of bots.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.httpservice.model.BotInfo

data class SyncBotListEvent(
    val guildId: String,
    val botList: List<BotInfo>
)
