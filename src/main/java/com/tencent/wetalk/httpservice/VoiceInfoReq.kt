/*
 * Payload describing a video for a room and channel, with an integer optype and the video's id,
 * name and URL.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing JSON key can leave these non-null properties null.
 */
@Keep
data class VoiceInfoReq(@SerializedName("optype")var optype: Int,
                        @SerializedName("room_id")var room_id: String,
                        @SerializedName("chan_id")var chan_id: String,
                        @SerializedName("video_id")var video_id: String,
                        @SerializedName("video_name")var video_name: String,
                        @SerializedName("video_url")var video_url: String)
