package com.tencent.wetalk.bot

/**
 * Whether this user id names a bot (see BotIdChecker).
 */
val String?.isBotId: Boolean
    get() = BotIdChecker.isBotId(this)
