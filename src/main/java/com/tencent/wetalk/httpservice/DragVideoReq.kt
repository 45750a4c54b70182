/*
 * Gson-serialized payload naming a channel, a guild, a video id and a target video id, plus a
 * boolean is_before flag.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DragVideoReq(
    @SerializedName("channel_id") var channel_id : String,
    @SerializedName("guild_id") var guild_id : String,
    @SerializedName("vid") var vid : String,
    @SerializedName("target_vid") var target_vid : String,
    @SerializedName("is_before") var is_before : Boolean
)
