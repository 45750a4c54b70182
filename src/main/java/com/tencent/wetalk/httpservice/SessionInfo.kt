package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 会话基础信息，包含会话id
 */
@Keep
data class SessionInfo (

    @SerializedName("session_id")
    var sessionId: String,

    var general: Int
)
