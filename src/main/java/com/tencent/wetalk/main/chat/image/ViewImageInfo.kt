/*
 * Carries an image's URL, pixel width and height, byte size and format as mutable fields that can
 * be sent through a Parcel.
 */
package com.tencent.wetalk.main.chat.image

import android.os.Parcel
import android.os.Parcelable

open class ViewImageInfo(var url: String,
                    var width: Int,
                    var height: Int,
                    var size: Long = 0L,
                    var format: String = ".jpg"): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel: url, width, height, size, format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(size)
        parcel.writeString(format)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViewImageInfo> = object : Parcelable.Creator<ViewImageInfo>  {
            override fun createFromParcel(source: Parcel): ViewImageInfo {
                // Kotlin evaluates arguments left to right, so the two readInt calls yield the
                // width and then the height.
                return ViewImageInfo(source.readString(), source.readInt(), source.readInt(), source.readLong(), source.readString())
            }

            override fun newArray(size: Int): Array<ViewImageInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
