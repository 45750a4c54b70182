/*
 * Rebuilds ChannelInfo objects from a Parcel by passing the Parcel to ChannelInfo's Parcel
 * constructor, and allocates empty typed arrays for the Parcelable framework.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ChannelInfoCreator implements Parcelable.Creator<ChannelInfo> {
    @Override
    public ChannelInfo createFromParcel(Parcel source) {
        return new ChannelInfo(source);
    }

    @Override
    public ChannelInfo[] newArray(int size) {
        return new ChannelInfo[size];
    }
}
