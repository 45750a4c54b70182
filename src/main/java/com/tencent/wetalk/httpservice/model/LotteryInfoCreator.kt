/*
 * Recreates LotteryInfo objects from a Parcel via LotteryInfo's Parcel constructor.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

class LotteryInfoCreator : Parcelable.Creator<LotteryInfo> {
    override fun createFromParcel(parcel: Parcel): LotteryInfo {
        return LotteryInfo(parcel)
    }

    /**
     * Every array slot starts as null, and the caller fills them.
     */
    override fun newArray(size: Int): Array<LotteryInfo?> {
        return arrayOfNulls(size)
    }
}
