package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 管理个人厅成员请求
@Keep
data class MgrPersonalChannelMemberReq(
    @SerializedName("user_channel_id")
    var userChannelId: Long,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("mgr_type")
    var mgrType: Int,
    @SerializedName("op_type")
    var opType: Int)
