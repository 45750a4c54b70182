/*
 * Gson-mapped request body for a voice-room operation. It carries a client type, an operation
 * code, a session id and two VoiceRoomUserId values: the target user and the user performing the
 * operation.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceRoomOperationReq(
    @SerializedName("client_type")
    var clientType: String,

    @SerializedName("op_type")
    var opType: Int,

    @SerializedName("session_id")
    var sessionId: String,

    @SerializedName("dst_user_info")
    var dstUserInfo: VoiceRoomUserId,

    @SerializedName("op_user_info")
    var opUserInfo: VoiceRoomUserId
) {
    /**
     * Defines the codes for opType; no other operation values are declared here.
     */
    companion object {
        const val OP_JOIN_VOICE_ROOM = 1
        const val OP_QUIT_VOICE_ROOM = 2
    }
}
