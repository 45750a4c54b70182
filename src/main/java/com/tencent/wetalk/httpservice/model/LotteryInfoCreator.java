/*
 * Rebuilds LotteryInfo objects from a Parcel for Android's Parcelable mechanism by passing the
 * Parcel to LotteryInfo's constructor, and allocates typed LotteryInfo arrays on request.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryInfoCreator implements Parcelable.Creator<LotteryInfo> {

    LotteryInfoCreator() {
    }

    @Override
    public LotteryInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new LotteryInfo(parcel);
    }

    @Override
    public LotteryInfo[] newArray(int size) {
        return new LotteryInfo[size];
    }

}
