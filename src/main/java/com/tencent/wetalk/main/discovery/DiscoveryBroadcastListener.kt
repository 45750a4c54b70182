/*
 * Turns room broadcasts about the signed-in user into a guild's joined state and pushes it to both
 * of the fragment's guild controllers, so the recommendation and list views stay in step. Type 8
 * is read as a member change and type 16 as a ban; any other type or payload class is ignored.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.core.CoreContext

internal class DiscoveryBroadcastListener(private val fragment: DiscoveryFragment) : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(type: Int, notification: Any?) {
        DiscoveryFragment.TAG.info("receive broadcast type = $type")
        when(type) {
            8 -> {
                if (notification is RoomMemberChangeNotify) {
                    // Changes aimed at other members are skipped.
                    if (notification.target_id == CoreContext.getWGAuthManager().getUserId()) {
                        // Joined is true unless change_type is exactly 0; null also counts as
                        // joined, so change_type 1 gives true and 0 gives false.
                        fragment.recommendGuildController.updateGuildJoined(notification.guild_id, notification.change_type == null || notification.change_type != 0)
                        fragment.discoveryGuildListController.updateJoinedState(notification.guild_id, notification.change_type == null || notification.change_type != 0)
                    }
                }
            }

            16 -> {
                if (notification is BanMemberNotify) {
                    if (notification.target_id == CoreContext.getWGAuthManager().getUserId()) {
                        // Only ban_type 1 clears the joined flag; other ban types leave both
                        // controllers untouched.
                        if (notification.ban_type == 1) {
                            fragment.recommendGuildController.updateGuildJoined(notification.guild_id, false)
                            fragment.discoveryGuildListController.updateJoinedState(notification.guild_id, false)
                        }
                    }
                }
            }
        }
    }
}
