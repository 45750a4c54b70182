/*
 * Reads the GuildInfo parcelable that ModifyChannelActivity was started with, for use as a lazy
 * initializer.
 */
package com.tencent.wetalk.minepage.modify

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.GuildInfo

class ChannelGuildInfoProvider(private val activity: ModifyChannelActivity) : Function0<GuildInfo> {

    override fun invoke(): GuildInfo = activity.intent.getParcelableExtra<Parcelable>(ModifyChannelActivity.KEY_GUILD_INFO) as GuildInfo
}
