/*
 * Parcelable.Creator for FavoriteStickerSet: createFromParcel rebuilds a set through its Parcel
 * constructor, and newArray returns an array of the requested length with every slot null.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStickerSetCreator implements Parcelable.Creator<FavoriteStickerSet> {
        FavoriteStickerSetCreator() {
        }

        @Override
        public FavoriteStickerSet createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "source");
            return new FavoriteStickerSet(parcel);
        }

        @Override
        public FavoriteStickerSet[] newArray(int i) {
            return new FavoriteStickerSet[i];
        }
    }
