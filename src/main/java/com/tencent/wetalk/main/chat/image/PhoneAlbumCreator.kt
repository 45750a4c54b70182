/*
 * Rebuilds PhoneAlbum objects through their Parcel constructor and allocates nullable PhoneAlbum
 * arrays for the framework.
 */
package com.tencent.wetalk.main.chat.image

import android.os.Parcel
import android.os.Parcelable

class PhoneAlbumCreator : Parcelable.Creator<PhoneAlbum> {
    override fun createFromParcel(source: Parcel): PhoneAlbum = PhoneAlbum(source)
    override fun newArray(size: Int): Array<PhoneAlbum?> = arrayOfNulls(size)
}
