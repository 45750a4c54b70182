/*
 * Identifies a voice-room user for Gson; openId maps to the key openid.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceRoomUserId(
    @SerializedName("openid")
    var openId: String,
    var uuid: String
)
