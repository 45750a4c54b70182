/*
 * Describes one image or video picked from the device, passes it between Android components as a
 * Parcelable, and sorts by sortKey in descending order. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so both must change together. Equality and hashing
 * use only the seven constructor properties.
 */
package com.tencent.wetalk.main.chat.video

import android.os.Parcel
import android.os.Parcelable

/**
 * 多媒体类
 */
class PhoneMedia(val type: Int,    // 类型
                 val id: Int,
                 val albumName: String,
                 val mediaUri: String,
                 var width: Int,
                 var height: Int,
                 val format: String) : Parcelable, Comparable<PhoneMedia> {

    /**
     * sortKey, position, localPath and selected are parcelled but left out of equals, hashCode and
     * toString.
     */
    var sortKey: Int = 0 // 排序Key
    var position: Int = 0
    var localPath: String? = ""
    var selected: Boolean = false

    /**
     * Constructor properties are read first, then the mutable fields, and a null string for
     * albumName, mediaUri or format throws here.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!) {
        sortKey = source.readInt()
        position = source.readInt()
        localPath = source.readString()
        selected = source.readByte() != 0.toByte()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneMedia> = PhoneMediaCreator()

        /**
         * Possible type values, exposed to Java as static accessors.
         */
        @JvmStatic
        var typeImage = 1
        @JvmStatic
        var typeVideo = 2
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(id)
        dest.writeString(albumName)
        dest.writeString(mediaUri)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(format)
        dest.writeInt(sortKey)
        dest.writeInt(position)
        dest.writeString(localPath)
        // The boolean is stored as one byte, 1 or 0, matching the != 0 check when reading.
        dest.writeByte((if (selected) 1 else 0).toByte())
    }

    override fun compareTo(other: PhoneMedia): Int {
        // Reversed subtraction gives descending order: sortKey 5 against other 2 yields -3, so the
        // 5 sorts first.
        return other.sortKey - this.sortKey
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneMedia) return false
        if (type != other.type ||
            id != other.id ||
            albumName != other.albumName ||
            mediaUri != other.mediaUri ||
            width != other.width ||
            height != other.height ||
            format != other.format) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + id
        result = 31 * result + albumName.hashCode()
        result = 31 * result + mediaUri.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneMedia(type=$type, id=$id, albumName=$albumName, mediaUri=$mediaUri, width=$width, height=$height, format=$format)"
    }
}
