/*
 * Gson-serialized payload holding a single channel id under the key channel_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetChnTalkPermissionReq(
    @SerializedName("channel_id") var channelId: String
)
