/*
 * Wraps a mute bitmask built from UserMuteStateMask flags and answers whether text or voice is
 * blocked and which tip string to show. A channel-level restriction blocks both text and voice,
 * while each personal flag blocks only its own medium. Equality and hash depend on the mask alone.
 */
package com.tencent.wetalk.channel

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.ChannelInfo

class UserMuteState constructor(val mask: Int) {

    fun isTextForbidden(): Boolean {
        return hasMask(UserMuteStateMask.ChannelNotAllowMessage) || hasMask(UserMuteStateMask.ForbiddenText)
    }

    fun isVoiceForbidden(): Boolean {
        return hasMask(UserMuteStateMask.ChannelNotAllowMessage) || hasMask(UserMuteStateMask.ForbiddenVoice)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        for (e in UserMuteStateMask.values()) {
            sb.append(e.toString())
                .append(": ").append(hasMask(e))
                .append(" ")
        }
        return sb.toString()
    }

    fun hasMask(mask: UserMuteStateMask): Boolean {
        val target = mask.value
        // True only when every bit of the flag is set in this mask.
        return (this.mask and target) == target
    }

    fun getLimitTipsText(context: Context, channelInfo: ChannelInfo): String? {
        // Checks the channel restriction first, so with it and ForbiddenText both set, the
        // channel-named tip wins; null means nothing is restricted.
        return when {
            hasMask(UserMuteStateMask.ChannelNotAllowMessage) -> context.getString(R.string.channel_limit_message_tips, channelInfo.channelName)
            hasMask(UserMuteStateMask.ForbiddenVoice) -> context.getString(R.string.you_are_forbidden)
            hasMask(UserMuteStateMask.ForbiddenText) -> context.getString(R.string.you_are_forbidden)
            else -> null
        }
    }

    fun getMuteTipsText(context: Context): String? {
        // The priority is the reverse of getLimitTipsText: personal mutes win over the channel
        // restriction here.
        return when {
            hasMask(UserMuteStateMask.ForbiddenText) -> context.getString(R.string.you_have_been_forbidden)
            hasMask(UserMuteStateMask.ForbiddenVoice) -> context.getString(R.string.you_have_been_forbidden)
            hasMask(UserMuteStateMask.ChannelNotAllowMessage) -> context.getString(R.string.you_have_been_limited)
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UserMuteState) {
            if (mask == other.mask) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return mask
    }
}
