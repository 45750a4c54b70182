/*
 * Holds one photo's id, album name, URI, pixel size and format, and makes it Parcelable. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them. Its !! on each
 * string makes unparceling throw if any string was written as null. CREATOR delegates to
 * PhonePhotoCreator.
 */
package com.tencent.wetalk.main.chat.image

import android.os.Parcel
import android.os.Parcelable

data class PhonePhoto(
        val id: Int,
        val albumName: String,
        val photoUri: String,
        val width: Int,
        val height: Int,
        val format: String) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(albumName)
        writeString(photoUri)
        writeInt(width)
        writeInt(height)
        writeString(format)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhonePhoto> = PhonePhotoCreator()
    }
}
