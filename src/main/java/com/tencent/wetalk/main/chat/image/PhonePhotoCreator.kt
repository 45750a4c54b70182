/*
 * Rebuilds PhonePhoto objects through their Parcel constructor and allocates nullable PhonePhoto
 * arrays for the framework.
 */
package com.tencent.wetalk.main.chat.image

import android.os.Parcel
import android.os.Parcelable

class PhonePhotoCreator : Parcelable.Creator<PhonePhoto> {
    override fun createFromParcel(source: Parcel): PhonePhoto = PhonePhoto(source)
    override fun newArray(size: Int): Array<PhonePhoto?> = arrayOfNulls(size)
}
