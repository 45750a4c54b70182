/*
 * Holds one Weibo post read by Gson, with a nested repost chain under the tran key. It derives
 * display text, a short date and a content type from these fields, and its private setters leave
 * outside code read-only access.
 */
package com.tencent.wetalk.main.chat.weibo

import android.support.annotation.Keep
import com.tencent.wetalk.main.chat.BaseMessagePayload
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName

@Keep
class WeiboMessagePayload : BaseMessagePayload() {

    @SerializedName("avatar_large")
    var avatarLarge: String? = null
        private set
    @SerializedName("created_at")
    var createdAt: String? = null
        private set
    var images: List<String>? = null
        private set
    @SerializedName("tran")
    var repost: WeiboMessagePayload? = null
        private set
    var text: String? = null
        private set
    var user: String? = null
        private set
    var videos: List<WeiboVideo>? = null
        private set

    fun displayText(): String? {
        var result = text
        var msg: WeiboMessagePayload? = repost
        while (msg != null) {
            result += "//@${msg.user}:${msg.text}"
            msg = msg.repost
        }
        return result
    }

    /**
     * Reparses a date like Tue May 31 17:46:55 +0800 2011 into 11/05/31; a null createdAt gives
     * null.
     */
    fun displayTime(): String? = createdAt?.let {
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US)
        val date = sdf.parse(it)
        SimpleDateFormat("yy/MM/dd", Locale.US).format(date)
    }

    /**
     * Video wins over image when a post has both.
     */
    val type: Type
        get() = if (hasVideo()) Type.Video else if (hasImage()) Type.Image else Type.Text

    fun hasImage() = !images.isNullOrEmpty()

    fun hasVideo() = !videos.isNullOrEmpty()

    enum class Type { Text, Image, Video }

}
