/*
 * Rebuilds BotInfo objects from a Parcel through BotInfo's Parcel constructor and sizes empty
 * arrays for Android.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

class BotInfoCreator : Parcelable.Creator<BotInfo> {
    override fun createFromParcel(source: Parcel): BotInfo = BotInfo(source)
    override fun newArray(size: Int): Array<BotInfo?> = arrayOfNulls(size)
}
