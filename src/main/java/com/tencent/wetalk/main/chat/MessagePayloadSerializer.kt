/*
 * Builds the JSON strings for image and video payloads with short wire keys, and rewrites
 * at-mention names in text when mention info is present.
 */
package com.tencent.wetalk.main.chat

import com.google.gson.JsonObject
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.at.AtMessageFormatter
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.video.VideoMessagePayload

object MessagePayloadSerializer {

    /**
     * A null or empty mention list returns the text unchanged.
     */
    fun resolveAtText(text: String, mentionInfos: List<AtMemberSpan>?) = if (mentionInfos?.isNotEmpty() == true) {
        AtMessageFormatter.replaceAtNames(text, mentionInfos)
    } else {
        text
    }

    fun imagePayloadToJson(payload: ImageMessagePayload) = JsonObject().apply {
        // Null URL and format are left out rather than written as JSON null; width and height are
        // always written.
        payload.downloadUrl?.run { addProperty("url", this) }
        payload.format()?.run { addProperty("format", this) }
        addProperty("w", payload.width)
        addProperty("h", payload.height)
    }.toString()

    fun videoPayloadToJson(payload: VideoMessagePayload) = JsonObject().apply {
        // Wire keys differ from field names: thumbUrl becomes coverurl and fieldId becomes
        // fieldid.
        payload.videoUrl?.run { addProperty("url", this) }
        payload.thumbUrl?.run { addProperty("coverurl", this) }
        payload.fieldId?.run { addProperty("fieldid", this) }
        addProperty("duration", payload.duration)
        addProperty("w", payload.width)
        addProperty("h", payload.height)
    }.toString()
}
