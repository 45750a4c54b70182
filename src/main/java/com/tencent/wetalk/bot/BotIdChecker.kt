/*
 * Any string starting with "bot_", ignoring case (e.g. "Bot_7"), counts as a bot id.
 */
package com.tencent.wetalk.bot

val String.isBotId: Boolean
    get() = startsWith("bot_", true)
