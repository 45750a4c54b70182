/*
 * Holds a video message's data, with local file paths used before upload and remote fields that
 * Gson names by the short keys in the companion. thumbPath and videoPath prefer a usable local
 * file and otherwise fall back to the remote URL.
 */
package com.tencent.wetalk.main.chat.video

import android.support.annotation.Keep
import com.tencent.wetalk.main.chat.BaseMessagePayload
import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * 视频消息体
 * {
 *     "url":"",       #视频地址
 *     "fieldid":"",   #文件ID
 *     "coverurl":"",  #视频封面地址
 *     "h":720,        #高度
 *     "w":1280,       #宽度
 *     "duration":123  #视频时长（毫秒）
 * }
 */
@Keep
class VideoMessagePayload : BaseMessagePayload() {

    companion object {
        const val KEY_URL = "url"
        const val KEY_COVER_URL = "coverurl"
        const val KEY_DURATION = "duration"
        const val KEY_WIDTH = "w"
        const val KEY_HEIGHT = "h"
        const val KEY_FIELD_ID = "fieldid"
        /**
         * Default for width and height while the dimensions are not known.
         */
        const val UNSPECIFIED = -1
    }

    /**
     * Local paths have no SerializedName key, unlike the fields below.
     */
    var localVideoPath: String? = null
    var localThumbPath: String? = null
    @SerializedName(KEY_URL)
    var videoUrl: String? = null
    @SerializedName(KEY_COVER_URL)
    var thumbUrl: String? = null
    @SerializedName(KEY_DURATION)
    var duration: Int = 0
    @SerializedName(KEY_WIDTH)
    var width: Int = UNSPECIFIED
    @SerializedName(KEY_HEIGHT)
    var height: Int = UNSPECIFIED
    @SerializedName(KEY_FIELD_ID)
    var fieldId: String? = null

    fun thumbPath(): String? {
        // The local thumbnail wins only if it is a valid image, so a null or invalid path returns
        // thumbUrl, which may itself be null.
        return localThumbPath?.takeIf { MediaFileUtils.isValidImage(it) } ?: thumbUrl
    }

    fun videoPath(): String? {
        // Unlike thumbPath, only file existence is checked for the local video.
        return localVideoPath?.takeIf { File(it).exists() } ?: videoUrl
    }
}
