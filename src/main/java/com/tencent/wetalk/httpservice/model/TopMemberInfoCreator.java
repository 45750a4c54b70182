package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package-private constructor, so instances come only from this package. Each TopMemberInfo is
 * rebuilt from the parcel by its own constructor.
 */
public final class TopMemberInfoCreator implements Parcelable.Creator<TopMemberInfo> {

    TopMemberInfoCreator() {
    }

    @Override
    public TopMemberInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new TopMemberInfo(parcel);
    }

    @Override
    public TopMemberInfo[] newArray(int size) {
        return new TopMemberInfo[size];
    }

}
