/*
 * Describes an image message for Gson, using the short keys w, h, url and format; width and height
 * stay UNSPECIFIED until they are set. format() falls back to the extension of downloadUrl, or of
 * localPath when there is no URL, and both isGif and shouldCompress depend on it.
 */
package com.tencent.wetalk.main.chat.image

import android.support.annotation.Keep
import android.webkit.MimeTypeMap
import com.tencent.wetalk.main.chat.BaseMessagePayload
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
class ImageMessagePayload(

        @SerializedName(KEY_FORMAT)
        private val format: String? = null,

        private val useOriginal: Boolean = true

) : BaseMessagePayload() {

    companion object {
        // serialized field names
        const val KEY_WIDTH = "w"
        const val KEY_HEIGHT = "h"
        const val KEY_URL = "url"
        const val KEY_FORMAT = "format"

        const val UNSPECIFIED = -1
    }

    @SerializedName(KEY_WIDTH)
    var width: Int = UNSPECIFIED

    @SerializedName(KEY_HEIGHT)
    var height: Int = UNSPECIFIED

    /**
     * File format, like "bmp", "jpg", "png"
     */
    fun format(): String? =
            format ?: MimeTypeMap.getFileExtensionFromUrl(downloadUrl ?: localPath)

    @SerializedName(KEY_URL)
    var downloadUrl: String? = null

    var localPath: String? = null

    /**
     * Prefers the local file only while it still exists on disk; otherwise it returns downloadUrl,
     * which may be null.
     */
    fun imagePath(): String? =
            localPath
                    ?.takeIf { File(it).exists() }
                    ?: downloadUrl

    fun isGif(): Boolean = format()?.equals("gif", true) ?: false

    /**
     * Compress only when neither flag is set: useOriginal false with "png" gives true, while any
     * "gif" gives false.
     */
    fun shouldCompress(): Boolean = !(useOriginal or isGif())
}
