package com.tencent.wetalk.channel

/**
 * Intent extra keys of the channel detail screen.
 */
object Options {
    const val USER_GUILD_INFO = "guild_info"
    const val USER_CHN_INFO = "channel_info"
}
