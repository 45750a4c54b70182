/*
 * Receives live SDK callbacks for one session and forwards them to VoiceRoomSession helpers. A
 * forced offline or a lost room disconnects the session with a reason, while audio starting or
 * stopping updates the session's audio users. Each override calls super first and logs before
 * acting.
 */
package com.tencent.wetalk.main.voice

import com.tencent.ilivesdk.listener.ILiveEventHandler
import com.tencent.wetalk.app.getUserId

class VoiceRoomEventHandler(private val session: VoiceRoomSession): ILiveEventHandler() {

    override fun onForceOffline(reason: String?, detail: String?, errCode: Int, errMsg: String?) {
        super.onForceOffline(reason, detail, errCode, errMsg)

        VoiceRoomSession.logger(session).info("onForceOffline: $reason. errCode $errCode errMsg $errMsg")

        // Both disconnect callbacks pass true as the third argument, while the kick paths in
        // VoiceRoomNotifyHandler pass false.
        VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.UserForceOffline, true)
    }

    override fun onRoomDisconnected(roomId: Int, info: String?, errCode: Int, errMsg: String?) {
        super.onRoomDisconnected(roomId, info, errCode, errMsg)

        VoiceRoomSession.logger(session).info("onRoomDisconnected: $roomId. errCode $errCode errMsg $errMsg")

        VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.RoomDisconnected, true)
    }

    override fun onRoomHasAudio(roomId: Int, userId: String) {
        super.onRoomHasAudio(roomId, userId)

        VoiceRoomSession.logger(session).debug("onRoomHasAudio: roomId $roomId userId $userId")

        VoiceRoomSession.addAudioUser(session, userId)
    }

    override fun onRoomNoAudio(roomId: Int, userId: String) {
        super.onRoomNoAudio(roomId, userId)

        VoiceRoomSession.logger(session).debug("onRoomNoAudio: roomId $roomId userId $userId")

        // The local user is never removed when the SDK reports no audio, so only remote users
        // leave the audio users here.
        if (userId != getUserId()) {
            VoiceRoomSession.removeAudioUser(session, userId)
        }
    }
}
