/*
 * Parcelable creator for MemberInfoNew that reads one instance from a Parcel and allocates
 * nullable arrays of the requested size.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

class MemberInfoNewCreator : Parcelable.Creator<MemberInfoNew> {
    override fun createFromParcel(source: Parcel): MemberInfoNew = MemberInfoNew(source)
    override fun newArray(size: Int): Array<MemberInfoNew?> = arrayOfNulls(size)
}
