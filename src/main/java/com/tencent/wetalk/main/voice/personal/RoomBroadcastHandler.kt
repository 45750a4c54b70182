/*
 * Forwards room broadcasts to a PersonalAllowedSpeakingLiveData owner by code: code 7 carries a
 * MuteMemberNotify, code 22 a MiddleRoomBroadcastMsg, and all other codes are dropped.
 */
package com.tencent.wetalk.main.voice.personal

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify

internal class RoomBroadcastHandler(private val owner: PersonalAllowedSpeakingLiveData) : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(what: Int, data: Any?) {
        when (what) {
            // A payload of another type, or null, makes the cast throw.
            7 -> owner.handleMuteNotify(data as MuteMemberNotify)
            22 -> owner.handleVoiceNotify(data as MiddleRoomBroadcastMsg)
        }
    }
}
