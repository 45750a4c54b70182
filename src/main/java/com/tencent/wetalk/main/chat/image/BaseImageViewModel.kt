/*
 * Keeps one image's metadata in a private ViewImageInfo, which copyFrom fills field by field. It
 * derives display decisions from that data: a size label, the long-image and compression checks, a
 * thumbnail URL and GIF detection. The cached flag is a boolean stored in the
 * preference_image_view preferences, keyed by the image URL, so copyFrom must run before isCached
 * or setCached can give per-image results.
 */
package com.tencent.wetalk.main.chat.image

import com.tencent.wetalk.core.CoreContext
import java.text.DecimalFormat
import unnamed.Preferences

abstract class BaseImageViewModel: ImageViewModel {

    companion object

    private val info = ViewImageInfo("", 0, 0)

    private val preference: Preferences get() = CoreContext.getPreferenceManager().getPreferences("preference_image_view")

    open fun copyFrom(img: ViewImageInfo) {
        info.url = img.url
        info.width = img.width
        info.height = img.height
        info.size = img.size
        info.format = img.format
    }

    /**
     * Sizes above 1 MiB show megabytes with one decimal, and smaller sizes show whole kilobytes
     * rounded down: 1,572,864 bytes gives 1.5M, and 2,047 bytes gives 1K.
     */
    open fun formatSize(): String {
        val fileSize = info.size
        return if (fileSize > 1024 * 1024) {
            val df = DecimalFormat("#.#")
            df.format(fileSize / (1024.0 * 1024)) + "M"
        } else {
            (fileSize / 1024).toString() + "K"
        }
    }

    protected val imageInfo: ViewImageInfo
        get() = info

    open fun getImageUrl(): String {
        return info.url
    }

    open fun getDisplayUrl(): String {
        return when {
            shouldShowOriginal() -> getImageUrl()
            else -> getPreviewUrl()
        }
    }

    open fun isVideo(): Boolean {
        return false
    }

    open fun isLongImage(): Boolean {
        // For example, 300 wide by 900 high counts as long, but 150 by 900 does not, because its
        // width is under 200.
        return info.width >= 200 && info.height >= 3 * info.width
    }

    open fun isWorthCompressing(): Boolean {
        // The size must be at least 500 KiB and below 20 MiB, and both sides must be over 10
        // pixels.
        return !isGif()
                && info.size in (500 * 1024L) until (20 * 1024 * 1024L)
                && info.width > 10
                && info.height > 10
    }

    protected fun getThumbnailUrl(level: Int): String {
        return "${info.url}?imageMogr2/thumbnail/!${level}p"
    }

    protected fun isGif(): Boolean {
        // True when the URL ends in gif in any letter case, or when the format is .gif.
        return info.url.endsWith("gif", true) || info.format.equals(".gif", true)
    }

    fun isCached(): Boolean {
        return preference.getBoolean(info.url, false)
    }

    fun setCached(cached: Boolean) {
        preference.putBoolean(info.url, cached)
    }
}
