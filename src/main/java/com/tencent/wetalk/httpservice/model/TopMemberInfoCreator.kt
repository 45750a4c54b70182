/*
 * Parcelable creator that rebuilds TopMemberInfo from a Parcel and allocates null-filled
 * TopMemberInfo arrays.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

class TopMemberInfoCreator : Parcelable.Creator<TopMemberInfo> {
    override fun createFromParcel(source: Parcel): TopMemberInfo = TopMemberInfo(source)
    override fun newArray(size: Int): Array<TopMemberInfo?> = arrayOfNulls(size)
}
