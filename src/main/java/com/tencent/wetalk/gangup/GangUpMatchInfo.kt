/*
 * Holds a game mode, its display name and a map id string, filled from JSON by the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel and CREATOR must use
 * the same order: a marker int, then gameMode, gameModeName and allMapId. Changing the order on
 * one side alone would make the other side misread every field after the change.
 */
package com.tencent.wetalk.gangup

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GangUpMatchInfo : Parcelable {
    @SerializedName("game_mode")
    var gameMode: Int = 1
    @SerializedName("game_mode_name")
    var gameModeName: String = ""
    @SerializedName("all_map_id")
    var allMapId: String = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GangUpMatchInfo?> = object : Parcelable.Creator<GangUpMatchInfo?> {
            // A presence marker is parcelled, followed by the fields
            override fun createFromParcel(source: Parcel): GangUpMatchInfo? =
                    if (source.readInt() != 0) GangUpMatchInfo().apply {
                        gameMode = source.readInt()
                        // A null string in the parcel becomes empty, not null, which keeps the
                        // non-null field defaults.
                        gameModeName = source.readString() ?: ""
                        allMapId = source.readString() ?: ""
                    } else null

            override fun newArray(size: Int): Array<GangUpMatchInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker is always 1, so a read always gives an instance holding the parcelled field
        // values.
        dest.writeInt(1)
        dest.writeInt(gameMode)
        dest.writeString(gameModeName)
        dest.writeString(allMapId)
    }
}
