/*
 * Gson request body that carries only the channel ID for adding Weibo sync.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddWeiboSyncReq(
    @SerializedName("channel_id")
    var channelId: String
)
