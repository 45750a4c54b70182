/*
 * Represents a topic with an id, a name and an optional icon, parsed by Gson and passed as a
 * Parcelable. Its companion also builds display text for a list of topics, joining the names with
 * an icon span, and shortens long names.
 */
package com.tencent.wetalk.httpservice.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.DrawableRes
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.google.gson.annotations.SerializedName

class TopicInfo() : Parcelable {

    @SerializedName("topic_id")
    var topicId: Int = 0

    @SerializedName("topic_name")
    var topicName: String = ""

    @SerializedName("topic_icon")
    var topicIcon: String? = null

    /**
     * Reads in the order writeToParcel writes. A null name keeps the default empty string.
     */
    constructor(source: Parcel) : this() {
        topicId = source.readInt()
        topicName = source.readString() ?: topicName
        topicIcon = source.readString()
    }

    /**
     * A topic read without an id keeps the default 0 and reports false here.
     */
    fun hasTopicId(): Boolean {
        return topicId != 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || other.javaClass != TopicInfo::class.java) return false

        val info = other as TopicInfo?

        if (topicId != info!!.topicId) return false

        if (topicName != info.topicName) return false

        return topicIcon == info.topicIcon
    }

    override fun hashCode(): Int {
        var result = topicId.hashCode()
        result = 31 * result + topicName.hashCode()
        result = 31 * result + (topicIcon?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(topicId)
        dest.writeString(topicName)
        dest.writeString(topicIcon)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfo> = object : Parcelable.Creator<TopicInfo> {
            override fun createFromParcel(parcel: Parcel): TopicInfo {
                return TopicInfo(parcel)
            }

            override fun newArray(size: Int): Array<TopicInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Names are joined by a single space, and an ImageSpan over [pos, pos+1) draws that space
         * as the iconRes image. For ["A", "B", "C"] the text is "A B C", with icons at indexes 1
         * and 3. A null or empty list gives an empty builder.
         */
        fun buildTopicText(context: Context, topicList: List<TopicInfo>?, @DrawableRes iconRes: Int): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            if (topicList == null) return builder
            topicList.forEachIndexed { index, topic ->
                val pos = builder.length
                if (index != 0) {
                    builder.append(" ").append(topic.topicName)
                    val span = ImageSpan(context, iconRes)
                    builder.setSpan(span, pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.append(topic.topicName)
                }
            }
            return builder
        }

        /**
         * Cuts the name to its first max characters plus "..." only when it is longer than max.
         * "summer" with max 3 gives "sum...", while max 6 returns "summer" unchanged.
         */
        fun abbreviateTopicName(topicName: String, max: Int) = topicName.takeIf {
            it.length > max
        }?.let {
            it.substring(0, max) + "..."
        } ?: topicName
    }
}
