/*
 * Lazily supplies ModifyRoleNameActivity's GuildInfo from the guild_info extra set by
 * startCreateForResult; the cast throws when the extra is absent.
 */
package com.tencent.wetalk.minepage.modify

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.GuildInfo

class RoleGuildInfoProvider(private val activity: ModifyRoleNameActivity) : Function0<GuildInfo> {

    override fun invoke(): GuildInfo = activity.intent.getParcelableExtra<Parcelable>(ModifyRoomNameActivity.KEY_GUILD_INFO) as GuildInfo
}
