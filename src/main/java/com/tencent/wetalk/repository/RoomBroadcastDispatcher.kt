package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter.BroadcastListener
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify

/**
 * Guild Member变化事件监听
 */
internal object RoomBroadcastDispatcher : BroadcastListener {
    override fun onBroadcast(msgId: Int, msg: Any?) {
        // Each id implies one payload type; a mismatched or null msg makes the cast throw. Unknown
        // ids are ignored.
        when (msgId) {
            17 -> {
                GuildMemberInfoRepo.onModefyMemberNotify(msg as ModefyMemberNotify)
            }
            7 -> {
                GuildMemberInfoRepo.onMuteMemberNotify(msg as MuteMemberNotify)
            }
            25 -> {
                GuildMemberInfoRepo.onMemberRoleChange(msg as MemberRoleChange)
            }
            22 -> {
                GuildMemberInfoRepo.onBroadcastMsg(msg as MiddleRoomBroadcastMsg)
            }
            else -> {
                //nop
            }
        }
    }
}
