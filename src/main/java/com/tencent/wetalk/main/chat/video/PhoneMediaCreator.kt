package com.tencent.wetalk.main.chat.video

import android.os.Parcel
import android.os.Parcelable

/**
 * Builds PhoneMedia from a Parcel and is exposed as PhoneMedia.CREATOR.
 */
class PhoneMediaCreator : Parcelable.Creator<PhoneMedia> {
    override fun createFromParcel(source: Parcel): PhoneMedia = PhoneMedia(source)
    override fun newArray(size: Int): Array<PhoneMedia?> = arrayOfNulls(size)
}
