/*
 * Carries a single user id as plugin extra info: writeToParcel writes it as one string, and the
 * creator behind the static CREATOR field reads it back.
 */
package com.tencent.wetalk.main.chat.plugin

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class UserPluginExtraInfo(val userId: String): PluginExtraInfo() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }

    class UserPluginExtraInfoCreator : Parcelable.Creator<UserPluginExtraInfo> {
        override fun newArray(size: Int): Array<UserPluginExtraInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the one string written by writeToParcel; any added field must be written and read
         * in the same order.
         */
        override fun createFromParcel(parcel: Parcel): UserPluginExtraInfo {
            return UserPluginExtraInfo(
                    parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = UserPluginExtraInfoCreator()
    }
}
