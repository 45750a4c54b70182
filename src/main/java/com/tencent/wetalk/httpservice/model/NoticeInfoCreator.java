/*
 * Rebuilds NoticeInfo objects from a Parcel for Android's Parcelable mechanism by passing the
 * Parcel to NoticeInfo's constructor, and allocates typed NoticeInfo arrays.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeInfoCreator implements Parcelable.Creator<NoticeInfo> {

    NoticeInfoCreator() {
    }

    @Override
    public NoticeInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new NoticeInfo(parcel);
    }

    @Override
    public NoticeInfo[] newArray(int size) {
        return new NoticeInfo[size];
    }

}
