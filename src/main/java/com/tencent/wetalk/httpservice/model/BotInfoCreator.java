/*
 * Rebuilds BotInfo objects from a Parcel for Android's Parcelable mechanism by passing the Parcel
 * to BotInfo's own constructor, and allocates typed BotInfo arrays.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BotInfoCreator implements Parcelable.Creator<BotInfo> {

    BotInfoCreator() {
    }

    @Override
    public BotInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new BotInfo(parcel);
    }

    @Override
    public BotInfo[] newArray(int size) {
        return new BotInfo[size];
    }

}
