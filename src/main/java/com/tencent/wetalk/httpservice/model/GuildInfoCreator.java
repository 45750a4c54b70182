/*
 * Rebuilds GuildInfo objects from a Parcel for Android's Parcelable mechanism by passing the
 * Parcel to GuildInfo's constructor, and allocates typed GuildInfo arrays.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GuildInfoCreator implements Parcelable.Creator<GuildInfo> {

    GuildInfoCreator() {
    }

    @Override
    public GuildInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new GuildInfo(parcel);
    }

    @Override
    public GuildInfo[] newArray(int size) {
        return new GuildInfo[size];
    }

}
