package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

@Keep
data class AddWeiboSyncReq(
    @SerializedName("channel_id")
    var channelId: String
)
