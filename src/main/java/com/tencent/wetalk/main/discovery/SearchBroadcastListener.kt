/*
 * Does the same work as RoomBroadcastListener but for SearchActivity: notices that target the
 * signed-in user go to updateGuildJoined with a guild id and a boolean, and every other broadcast
 * is only logged.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.core.CoreContext

internal class SearchBroadcastListener(private val activity: SearchActivity) : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(type: Int, cmd: Any?) {
        SearchActivity.TAG.info("receive broadcast type = $type")
        when (type) {
            8 -> {
                if (cmd is RoomMemberChangeNotify) {
                    if (cmd.target_id == CoreContext.getWGAuthManager().userId) {
                        activity.updateGuildJoined(cmd.guild_id, cmd.change_type == null || cmd.change_type != 0)
                    }
                }
            }
            16 -> {
                if (cmd is BanMemberNotify) {
                    // The notice acts only when it targets the current user and ban_type is
                    // non-null and equal to 1; any other ban_type leaves SearchActivity untouched,
                    // and a match passes false.
                    if (cmd.target_id == CoreContext.getWGAuthManager().userId && cmd.ban_type != null && cmd.ban_type == 1) {
                        activity.updateGuildJoined(cmd.guild_id, false)
                    }
                }
            }

        }
    }
}
