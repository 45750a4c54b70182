/*
 * Carries a guild and a channel as plugin extra info across a Parcel. writeToParcel writes guild
 * then channel, and the creator reads them back in that same order, so the two must change
 * together. CREATOR is exposed as a static field, which Android looks up to rebuild the object.
 */
package com.tencent.wetalk.main.chat.plugin

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

@Keep
data class ChannelPluginExtraInfo(var guildInfo: GuildInfo,
                                 var channelInfo: ChannelInfo): PluginExtraInfo() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(guildInfo, flags)
        parcel.writeParcelable(channelInfo, flags)
    }

    class ChannelPluginExtraInfoCreator : Parcelable.Creator<ChannelPluginExtraInfo> {
        override fun newArray(size: Int): Array<ChannelPluginExtraInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in write order, guild first, with this class's loader for both values.
         */
        override fun createFromParcel(parcel: Parcel): ChannelPluginExtraInfo {
            return ChannelPluginExtraInfo(
                    parcel.readParcelable(ChannelPluginExtraInfo::class.java.classLoader),
                    parcel.readParcelable(ChannelPluginExtraInfo::class.java.classLoader))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ChannelPluginExtraInfoCreator()
    }
}
