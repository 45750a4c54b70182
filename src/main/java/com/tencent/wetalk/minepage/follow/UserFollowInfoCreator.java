/*
 * Parcelable.Creator for UserFollowInfo. createFromParcel hands the Parcel to the UserFollowInfo
 * Parcel constructor, and newArray allocates an array of the requested size.
 */
package com.tencent.wetalk.minepage.follow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserFollowInfoCreator implements Parcelable.Creator<UserFollowInfo> {
    UserFollowInfoCreator() {
    }

    @Override
    public UserFollowInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new UserFollowInfo(parcel);
    }

    @Override
    public UserFollowInfo[] newArray(int i) {
        // Every slot of the new array is null until the caller fills it.
        return new UserFollowInfo[i];
    }
}
