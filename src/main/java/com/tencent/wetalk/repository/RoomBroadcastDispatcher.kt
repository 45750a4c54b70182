/*
 * Routes room broadcasts by message id to the two guild member caches, calling
 * GuildMemberRepository first and GuildMemberInfoRepo second, after casting the payload to the
 * proto type that id carries.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter.BroadcastListener
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify

/**
 * Guild Member变化事件监听: both member caches register this one listener, so each broadcast reaches both once.
 */
internal object RoomBroadcastDispatcher : BroadcastListener {
    override fun onBroadcast(msgId: Int, msg: Any?) {
        // Each known id casts msg once for the first call and the second call reuses the
        // smart-cast value, so a null or mismatched payload throws before either cache is called;
        // unknown ids are ignored.
        when (msgId) {
            17 -> {
                GuildMemberRepository.onModefyMemberNotify(msg as ModefyMemberNotify)
                GuildMemberInfoRepo.onModifyMemberNotify(msg)
            }
            7 -> {
                GuildMemberRepository.onMuteMemberNotify(msg as MuteMemberNotify)
                GuildMemberInfoRepo.onMuteMemberNotify(msg)
            }
            25 -> {
                GuildMemberRepository.onMemberRoleChange(msg as MemberRoleChange)
                GuildMemberInfoRepo.onMemberRoleChange(msg)
            }
            22 -> {
                GuildMemberRepository.onBroadcastMsg(msg as MiddleRoomBroadcastMsg)
                GuildMemberInfoRepo.onMiddleRoomBroadcast(msg)
            }
            else -> {
                //nop
            }
        }
    }
}
