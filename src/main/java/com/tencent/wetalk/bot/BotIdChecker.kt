package com.tencent.wetalk.bot

/**
 * Case-insensitive prefix check: "BOT_x" and "bot_x" match, "bot" does not.
 */
fun String.isBotID(): Boolean {
    return startsWith("bot_", true)
}
