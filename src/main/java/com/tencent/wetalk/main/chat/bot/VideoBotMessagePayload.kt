package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import unnamed.JsonKey

@Keep
class VideoBotMessagePayload : BotMessagePayload() {
    /**
     * Null until set; callers must treat null as no videos.
     */
    var video: List<VideoItem>? = null

    @Keep
    data class VideoItem constructor(
        @JsonKey("image_url") var imageUrl: String?,
        @JsonKey("video_url") var videoUrl: String?
    )
}
