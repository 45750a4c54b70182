/*
 * Reads the GuildInfo passed to ModifyRoomNameActivity from its intent's "guild_info" extra on
 * every invoke.
 */
package com.tencent.wetalk.minepage.modify

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.GuildInfo

class IntentGuildInfoProvider(private val activity: ModifyRoomNameActivity) : () -> GuildInfo {
    override fun invoke(): GuildInfo {
        return activity.intent.getParcelableExtra<Parcelable>("guild_info") as GuildInfo
    }
}
