package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 获取群聊天室人员列表
@Keep
data class GetVoiceRoomMemberListReq (
    @SerializedName("uuid")
    var userId : String,
    @SerializedName("session_id")
    var sessionId : String)
