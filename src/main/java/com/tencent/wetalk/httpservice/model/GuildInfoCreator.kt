/*
 * Parcelable creator that rebuilds GuildInfo from a Parcel and makes empty GuildInfo arrays of a
 * given size.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

class GuildInfoCreator : Parcelable.Creator<GuildInfo> {
    override fun createFromParcel(source: Parcel): GuildInfo = GuildInfo(source)
    override fun newArray(size: Int): Array<GuildInfo?> = arrayOfNulls(size)
}
