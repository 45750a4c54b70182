/*
 * Immutable value pairing a guild id with the bot it concerns.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.httpservice.model.BotInfo

data class AddBotEvent(val guildId: String, val bot: BotInfo)
