/*
 * Holds a member shown at the top of a list, with a SpeakState kept beside the parcelled fields.
 * Only userId, userNick and userIcon travel through the parcel, so state is null on a rebuilt
 * object.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TopMemberInfo(
        @SerializedName("user_id")
        var userId: String,
        @SerializedName("user_name")
        var userNick: String? = null,
        @SerializedName("user_icon")
        var userIcon: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopMemberInfo> = object : Parcelable.Creator<TopMemberInfo> {

            override fun createFromParcel(parcel: Parcel): TopMemberInfo {
                return TopMemberInfo(parcel)
            }

            override fun newArray(size: Int): Array<TopMemberInfo?> {
                return arrayOfNulls(size)
            }

        }

    }

    var state: SpeakState? = null

    /**
     * Equal when both userId and state match. hashCode uses userId alone, which still gives equal
     * objects equal hashes.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || other.javaClass != TopMemberInfo::class.java) return false

        val info = other as TopMemberInfo

        return if (userId != info.userId) false else state == info.state
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userNick)
        dest.writeString(userIcon)
    }

    /**
     * Reads in the order writeToParcel writes. A null userId read back becomes the empty string,
     * because the property is non-null.
     */
    constructor(source: Parcel) : this(
    source.readString() ?: "",
    source.readString(),
    source.readString()
    )
}
