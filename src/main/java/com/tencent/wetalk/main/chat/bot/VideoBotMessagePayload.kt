/*
 * Gson payload for a bot video message: a nullable list of items, each pairing an image URL with a
 * video URL.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VideoBotMessagePayload : BotMessagePayload(null) {
    var video: List<VideoItem>? = null

    @Keep
    data class VideoItem constructor(
        @SerializedName("image_url") var imageUrl: String?,
        @SerializedName("video_url") var videoUrl: String?
    )
}
