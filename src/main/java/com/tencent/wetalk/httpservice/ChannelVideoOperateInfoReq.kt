/*
 * Gson-mapped payload describing one operation on a video in a guild channel: the acting user, an
 * integer operation type, a progress value and an alter_vid.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property names repeat the JSON keys exactly.
 */
@Keep
data class ChannelVideoOperateInfoReq(
    @SerializedName("channel_id")
    var channel_id: String,
    @SerializedName("guild_id")
    var guild_id: String,
    @SerializedName("vid")
    var vid: String,
    @SerializedName("op_userid")
    var op_userid: String,
    @SerializedName("op_type")
    var op_type: Int,
    @SerializedName("progress")
    var progress: Int,
    @SerializedName("alter_vid") var alter_vid: String
)
