/*
 * Parcelable creator that rebuilds a FavoriteStickerSet through its Parcel constructor and
 * allocates null-filled arrays.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.os.Parcel
import android.os.Parcelable

class FavoriteStickerSetCreator : Parcelable.Creator<FavoriteStickerSet> {

    override fun createFromParcel(source: Parcel): FavoriteStickerSet {
        return FavoriteStickerSet(source)
    }

    override fun newArray(size: Int): Array<FavoriteStickerSet?> {
        return arrayOfNulls(size)
    }
}
