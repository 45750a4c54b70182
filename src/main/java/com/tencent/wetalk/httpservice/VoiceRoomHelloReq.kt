/*
 * Hello request body that lists SessionInfo entries together with the client type, openid and a
 * uuid.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The camelCase properties map to snake_case JSON keys, except uuid, which has no annotation and
 * keeps its own name.
 */
@Keep
data class VoiceRoomHelloReq(@SerializedName("client_type")var clientType: String,
                             @SerializedName("openid")var openId: String,
                             @SerializedName("session_info")var sessionInfo: List<SessionInfo>,
                             var uuid: String)
