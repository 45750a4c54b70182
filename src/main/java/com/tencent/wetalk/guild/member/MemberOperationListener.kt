package com.tencent.wetalk.guild.member

import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew

class MemberOperationListener(val fragment: RoomMemberFragment)
    : RoomMemberMenuHelper.MemberMenuActionListener {

    override fun onMicMuteChanged(userId: String, mute: Boolean) {
        fragment.memberListAdapter.setMemberForbidMic(userId, mute)
    }

    override fun onTextMuteChanged(userId: String, mute: Boolean) {
        fragment.memberListAdapter.setMemberMuteText(userId, mute)
    }

    override fun onMemberUpdated(memberInfo: MemberInfoNew) {
        // userId!! throws if the member has no id. The member's row is removed from the list.
        fragment.memberListAdapter.deleteMember(memberInfo.userId!!)
    }

    override fun onBotLoaded(botInfo: BotInfo) {
        // The bot is removed from the bot section by its botId.
        fragment.memberListAdapter.removeBot(botInfo.botId)
    }
}
