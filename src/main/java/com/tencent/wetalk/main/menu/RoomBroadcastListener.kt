/*
 * Dispatches room broadcast events to the matching RoomDetailController handler by their integer
 * event type. The untyped payload is cast to the protobuf message that handler expects.
 */
package com.tencent.wetalk.main.menu

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify

/**
 * 接收房间广播
 */
class RoomBroadcastListener(private val owner: RoomDetailController) : BroadcastCenter.BroadcastListener {

    override fun onBroadcast(eventType: Int, ext: Any?) {
        RoomDetailController.TAG.debug("receive broadcast type = $eventType")
        // Event types not listed here are logged above and otherwise ignored. Each cast is
        // unchecked, so a payload of another type or a null payload throws.
        when (eventType) {
            5 -> owner.handleUserReaded(
                    ext as UpdateUserReadedMsgNotify
            )

            6 -> {
                owner.handleNewGroupMsg( ext as NewGroupMsgNotify)
            }
            8 -> {
                owner.handleMemberChange( ext as RoomMemberChangeNotify)
            }

            // Types 21 and 23 share handleRoomBroadcast. Type 20 carries the same message class
            // but is sent to forwardRoomBroadcast instead.
            21,
            23 -> {
                owner.handleRoomBroadcast( ext as MiddleRoomBroadcastMsg)
            }

            //频道用户角色变化
            25 -> owner.handleRoleChange( ext as MemberRoleChange)

            33 -> {
                owner.handleChannelVideoInfo( ext as ChannelVideoInfoNotify)
            }
            20 -> {
                owner.forwardRoomBroadcast(  ext as MiddleRoomBroadcastMsg)
            }
        }

    }

}
