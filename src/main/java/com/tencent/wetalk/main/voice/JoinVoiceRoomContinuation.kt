package com.tencent.wetalk.main.voice

import com.tencent.ilivesdk.core.ILiveRoomManager
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import kotlin.coroutines.Continuation

/**
 * Joins the ILive room described by [signature]; [it] is resumed through the join callback.
 */
fun joinVoiceRoomCallback(it: Continuation<Any?>, signature: VoiceRoomSignature, autoMic: Boolean) {
    // Joins as role "user" with IM support and camera off. Only the microphone follows autoMic.
    ILiveRoomManager.getInstance().joinRoom(
            signature.roomId,
            VoiceRoomOption()
                    .privateMapKey(signature.privateMapKey)
                    .imsupport(false)
                    .controlRole("user")
                    .autoCamera(false)
                    .autoMic(autoMic),
            JoinRoomCallback(it))
}
