/*
 * Parcelable creator that rebuilds PhoneAlbum instances by passing the parcel to PhoneAlbum's
 * parcel constructor.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAlbumCreator implements Parcelable.Creator<PhoneAlbum> {
    @Override
    public PhoneAlbum createFromParcel(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        return new PhoneAlbum(source);
    }

    @Override
    public PhoneAlbum[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
        // requires.
        return new PhoneAlbum[size];
    }

    PhoneAlbumCreator() {
    }
}
