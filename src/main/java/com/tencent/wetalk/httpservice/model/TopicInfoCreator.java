package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package-private constructor limits creation to this package. Each TopicInfo is rebuilt through
 * its Parcel constructor.
 */
public final class TopicInfoCreator implements Parcelable.Creator<TopicInfo> {

    TopicInfoCreator() {
    }

    @Override
    public TopicInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new TopicInfo(parcel);
    }

    @Override
    public TopicInfo[] newArray(int size) {
        return new TopicInfo[size];
    }

}
