/*
 * Holds one video's details as read by Gson from the JSON keys named in SerializedName. It also
 * carries them between components as a Parcelable. Most setters are private, so values come only
 * from Gson or from the Parcel constructor. The added flag can also be set from outside.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
视频信息
 */
class PlayVideoInfo() : Parcelable {
    /**
     * vid
     */
    @SerializedName("vid")
    var vid: String? = null
        private set
    /**
     * 名字
     */
    @SerializedName("name")
    var name: String? = null
        private set
    /**
     * 视频url
     */
    @SerializedName("url")
    private var url: String? = null
    /**
     * 图片url
     */
    @SerializedName("pic_url")
    var picUrl: String? = null
        private set
    /**
     * 视频时长
     */
    @SerializedName("duration")
    var duration: Int = 0
        private set
    /**
     * 视频来源
     */
    @SerializedName("source")
    private var source: Int = 0
    /**
     * 是否已添加
     */
    @SerializedName("is_add")
    var added: Int = 0
    /**
     * 作者名字
     */
    @SerializedName("author_name")
    var authorName: String? = null
        private set

    /**
     * Reads fields in exactly the order that writeToParcel writes them. To add a field, write and
     * read it at the same position in both.
     */
    constructor(parcel: Parcel) : this() {
        vid = parcel.readString()
        name = parcel.readString()
        url = parcel.readString()
        duration = parcel.readInt()
        source = parcel.readInt()
        picUrl = parcel.readString()
    }

    /**
     * The order is vid, name, url, duration, source, picUrl. The Parcel constructor relies on that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vid)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeInt(duration)
        dest.writeInt(source)
        dest.writeString(picUrl)
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = PlayVideoInfoCreator()
    }

    class PlayVideoInfoCreator : Parcelable.Creator<PlayVideoInfo> {
        override fun createFromParcel(parcel: Parcel): PlayVideoInfo {
            return PlayVideoInfo(parcel)
        }

        /**
         * Gives an array of the asked size that is filled with nulls.
         */
        override fun newArray(size: Int): Array<PlayVideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
