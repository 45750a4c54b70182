/*
 * Parcelable creator that rebuilds a VersionUpdateInfo through its Parcel constructor and
 * allocates typed arrays for Android's parcel machinery.
 */
package com.tencent.wetalk.repository;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateInfoCreator implements Parcelable.Creator<VersionUpdateInfo> {
    VersionUpdateInfoCreator() {
    }

    @Override
    public VersionUpdateInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new VersionUpdateInfo(parcel);
    }

    @Override
    public VersionUpdateInfo[] newArray(int size) {
        // Every slot starts out null.
        return new VersionUpdateInfo[size];
    }
}
