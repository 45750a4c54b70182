/*
 * Event payload pairing a guild id with the bot removed.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.httpservice.model.BotInfo

data class RemoveBotEvent(
    val guildId: String,
    val bot: BotInfo
)
