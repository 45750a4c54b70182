/*
 * Holds a favorite sticker set's id, title, type and sticker list. Gson reads the id from
 * sticker_set_id, and the class is parcelable, with the sticker list written after the constructor
 * fields.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class FavoriteStickerSet(@SerializedName("sticker_set_id") var id: String?,
                              var title: String?,
                              var type: Int?) : Parcelable {
    /**
     * It is declared outside the primary constructor, so the generated equals, hashCode and copy
     * ignore it. It stays null until it is assigned or read from a parcel.
     */
    var stickers: MutableList<FavoriteSticker>? = null

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?
    ) {
        // Unparcelling always gives a new list here rather than null.
        stickers = ArrayList<FavoriteSticker>().apply {
            source.readTypedList(this, FavoriteSticker.CREATOR)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // writeValue is used because type is nullable, matching readValue in the constructor.
        writeValue(type)
        writeTypedList(stickers)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteStickerSet> = FavoriteStickerSetCreator()
    }
}
