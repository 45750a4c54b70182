/*
 * Holds one favorite sticker's id, content and type. Gson reads the id from sticker_id, and the
 * class is parcelable so it can pass between Android components.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteSticker(@SerializedName("sticker_id") var id: String?,
                           var content: String?,
                           var type: String?) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; reordering either side
     * would shift every value into the wrong field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(content)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteSticker> = FavoriteStickerCreator()
    }
}
