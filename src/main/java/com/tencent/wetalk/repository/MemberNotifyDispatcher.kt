/*
 * Routes broadcast messages to GuildInfoRepository: message 16 casts its payload to
 * BanMemberNotify, and 8 casts it to RoomMemberChangeNotify. Other message ids are ignored.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify

internal object MemberNotifyDispatcher : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(message: Int, data: Any?) {
        when(message) {
            16 -> {
                GuildInfoRepository.onBanMemberNotify(data as BanMemberNotify)
            }
            8 -> {
                GuildInfoRepository.onRoomMemberChangeNotify(data as RoomMemberChangeNotify)
            }
        }
    }

}
