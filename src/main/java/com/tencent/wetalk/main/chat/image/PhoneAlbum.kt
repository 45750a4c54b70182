/*
 * Holds one phone album's id, name, cover URI and photo count, and makes it Parcelable so it can
 * be passed in an Intent or Bundle. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR delegates to PhoneAlbumCreator.
 */
package com.tencent.wetalk.main.chat.image

import android.os.Parcel
import android.os.Parcelable

data class PhoneAlbum(val id: String, val name: String, val coverUri: String, val photoCount: Int) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(coverUri)
        writeInt(photoCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneAlbum> = PhoneAlbumCreator()
    }
}
