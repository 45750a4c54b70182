package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**********************************
 * 获取用户在线状态请求
 **********************************/
@Keep
data class GetMemberOnlineStateReq(
        @SerializedName("bid") var wgAppId: String,
        @SerializedName("group_id") var guildId: String
)
