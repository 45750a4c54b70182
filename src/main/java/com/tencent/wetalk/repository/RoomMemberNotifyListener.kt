/*
 * Forwards broadcast code 8 with a RoomMemberChangeNotify to GuildInfoRepo.onRoomMemberChange and
 * code 16 with a BanMemberNotify to GuildInfoRepo.handleBanMember; other codes are ignored.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter.BroadcastListener
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify

object RoomMemberNotifyListener : BroadcastListener {

    override fun onBroadcast(what: Int, data: Any?) {
        when (what) {
            // The cast throws if the payload does not match the type paired with its code.
            8 -> {
                (data as RoomMemberChangeNotify).let {
                    GuildInfoRepo.onRoomMemberChange(it)
                }
            }

            16 -> {
                (data as BanMemberNotify).let {
                    GuildInfoRepo.handleBanMember(it)
                }
            }
        }
    }
}
