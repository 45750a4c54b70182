/*
 * Parcelable creator that rebuilds TopicInfo through its Parcel constructor and makes null-filled
 * TopicInfo arrays.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 话题信息
 */

class TopicInfoCreator : Parcelable.Creator<TopicInfo> {
    override fun createFromParcel(source: Parcel): TopicInfo = TopicInfo(source)
    override fun newArray(size: Int): Array<TopicInfo?> = arrayOfNulls(size)
}
