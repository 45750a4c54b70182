/*
 * Rebuilds FavoriteSticker objects from a Parcel and creates sized arrays for them, as Android's
 * Parcelable contract requires.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStickerCreator implements Parcelable.Creator<FavoriteSticker> {
    FavoriteStickerCreator() {
    }

    @Override
    public FavoriteSticker createFromParcel(Parcel parcel) {
        // A null parcel throws here, before FavoriteSticker reads from it.
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        return new FavoriteSticker(parcel);
    }

    @Override
    public FavoriteSticker[] newArray(int size) {
        return new FavoriteSticker[size];
    }
}
