package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds RoleInfo from a Parcel through its protected constructor, which this class can reach
 * because both classes share a package.
 */
final class RoleInfoCreator implements Parcelable.Creator<RoleInfo> {

    @Override
    public RoleInfo createFromParcel(Parcel in) {
        return new RoleInfo(in);
    }

    @Override
    public RoleInfo[] newArray(int size) {
        return new RoleInfo[size];
    }
}
