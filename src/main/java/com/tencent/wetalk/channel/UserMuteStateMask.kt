package com.tencent.wetalk.channel

/**
 * One bit of a UserMuteState mask each.
 */
enum class UserMuteStateMask(val value: Int) {
    ChannelNotAllowMessage(0x01),
    ForbiddenText(0x02),
    ForbiddenVoice(0x04)
}
