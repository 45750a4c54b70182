/*
 * Rebuilds MemberInfoNew objects from a Parcel for Android's Parcelable mechanism by passing the
 * Parcel to MemberInfoNew's constructor, and allocates typed MemberInfoNew arrays.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MemberInfoNewCreator implements Parcelable.Creator<MemberInfoNew> {

    MemberInfoNewCreator() {
    }

    @Override
    public MemberInfoNew createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new MemberInfoNew(parcel);
    }

    @Override
    public MemberInfoNew[] newArray(int size) {
        return new MemberInfoNew[size];
    }

}
