/*
 * Holds a channel's two-stop theme gradient as color strings and renders it as a left-to-right
 * GradientDrawable. It also converts to and from JSON with Gson. Colors that cannot be parsed fall
 * back to the default pair. Equality and hashing compare only the two strings.
 */
package com.tencent.wetalk.httpservice.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.Keep
import java.util.Objects
import unnamed.DisplayUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 频道主题色信息
 */
@Keep
class ChannelColorInfo(
        @SerializedName("start_color")
        var startColor: String = "#0091f2",
        @SerializedName("end_color")
        var endColor: String = "#24d1fe") {

    companion object {
        // Returns a fresh instance on every access
        val DEFAULT: ChannelColorInfo get() = ChannelColorInfo("#0091f2", "#24d1fe")

        /**
         * Returns null instead of throwing when the input is not valid JSON for this class, and
         * Gson also yields null for a null input.
         */
        fun fromJson(s: String?): ChannelColorInfo? {
            return try {
                Gson().fromJson(s, ChannelColorInfo::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is ChannelColorInfo) {
            return false
        }
        return startColor == other.startColor && endColor == other.endColor
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances share a hash.
        return Objects.hash(startColor, endColor)
    }

    fun toDrawable(radius: Float = 0f): Drawable {
        // If either string fails Color.parseColor, both stops are replaced by the default pair,
        // not just the bad one.
        val colors = try {
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        } catch (e: Throwable) {
            DEFAULT.run { intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)) }
        }
        // radius is taken in dp and converted to pixels; zero or a negative value leaves square
        // corners.
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply { if (radius > 0) cornerRadius = DisplayUtils.dpToPxSystem(radius).toFloat() }
    }

    fun toJson(): String = Gson().toJson(this)
}
