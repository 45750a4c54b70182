/*
 * Reflects menu actions in the fragment's list: mic and text restrictions update the matching row,
 * while the member and bot callbacks remove the entry.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew

class MemberOperationListener(val fragment: RoomMemberFragment)
    : RoomMemberMenuHelper.MemberMenuActionListener {

    override fun onMicForbidChanged(userId: String, mute: Boolean) {
        fragment.memberListAdapter.setMemberForbidMic(userId, mute)
    }

    override fun onTextForbidChanged(userId: String, mute: Boolean) {
        fragment.memberListAdapter.setMemberMuteText(userId, mute)
    }

    fun onMemberUpdated(memberInfo: MemberInfoNew) {
        // Throws NullPointerException if the member has no userId.
        fragment.memberListAdapter.deleteMember(memberInfo.userId!!)
    }

    override fun onBotLoaded(botInfo: BotInfo) {
        fragment.memberListAdapter.deleteBot(botInfo.botId)
    }
}
