/*
 * Broadcast listener that keeps the joined state of guilds in step on the discovery page. It acts
 * only when a notification's target_id equals the signed-in user's id. It then updates both the
 * RecommendGuildController and the discovery GuildListController for that guild_id. Member changes
 * mark the guild joined unless change_type is 0. A ban with ban_type 1 marks it not joined. Every
 * other broadcast is only logged.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify;
import com.tencent.wglogin.wgauth.WGAuthManager;

import kotlin.jvm.internal.Intrinsics;

final class RoomNotifyListener implements com.tencent.BroadcastCenter.BroadcastListener {
    final DiscoveryFragment owner;

    RoomNotifyListener(DiscoveryFragment owner) {
        super();
        this.owner = owner;
    }

    @java.lang.Override
    public final void onBroadcast(int type, Object object) {
        DiscoveryFragment.Companion.getLog().info(new java.lang.StringBuilder().append("receive broadcast type = ").append(type).toString());
        // Always true; it is the fallback value used in the list update below.
        boolean joined = true;
        // 8: room member change, 16: member ban; only changes that concern the current user are applied
        if ((type == 8) && ((object instanceof RoomMemberChangeNotify))) {
            RoomMemberChangeNotify notify = (RoomMemberChangeNotify) object;
            String targetId = notify.target_id;
            WGAuthManager authManager = com.tencent.wetalk.core.CoreContext.getWGAuthManager();
            Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
            // areEqual compares the strings for equality and treats two nulls as equal.
            if (Intrinsics.areEqual((Object) targetId, (Object) authManager.getUserId())) {
                RecommendGuildController recommendController = DiscoveryFragment.getRecommendGuildController(this.owner);
                String guildId = notify.guild_id;
                // The not-null check throws IllegalStateException if guild_id is missing.
                Intrinsics.checkExpressionValueIsNotNull((Object) guildId, "`object`.guild_id");
                // a change type of 0 marks the room as no longer joined
                Integer changeType = notify.change_type;
                // A null change_type also counts as joined; for example, change_type 1 gives true
                // and 0 gives false.
                recommendController.updateGuildJoinState(guildId, changeType == null || changeType.intValue() != 0);
                GuildListController listController = DiscoveryFragment.getDiscoveryGuildListController(this.owner);
                String listGuildId = notify.guild_id;
                Intrinsics.checkExpressionValueIsNotNull((Object) listGuildId, "`object`.guild_id");
                Integer listChangeType = notify.change_type;
                // This gives the same result as the recommend update above: false only when
                // change_type is 0.
                listController.updateJoinedState(listGuildId, listChangeType != null && listChangeType.intValue() == 0 ? false : joined);
            }
        } else if ((type == 16) && ((object instanceof BanMemberNotify))) {
            BanMemberNotify notify = (BanMemberNotify) object;
            String targetId = notify.target_id;
            WGAuthManager authManager = com.tencent.wetalk.core.CoreContext.getWGAuthManager();
            Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
            if (Intrinsics.areEqual((Object) targetId, (Object) authManager.getUserId())) {
                Integer banType = notify.ban_type;
                // A null ban_type or any value other than 1 leaves both controllers unchanged.
                if (banType != null && banType.intValue() == 1) {
                    RecommendGuildController recommendController = DiscoveryFragment.getRecommendGuildController(this.owner);
                    String guildId = notify.guild_id;
                    Intrinsics.checkExpressionValueIsNotNull((Object) guildId, "`object`.guild_id");
                    recommendController.updateGuildJoinState(guildId, false);
                    GuildListController listController = DiscoveryFragment.getDiscoveryGuildListController(this.owner);
                    String listGuildId = notify.guild_id;
                    Intrinsics.checkExpressionValueIsNotNull((Object) listGuildId, "`object`.guild_id");
                    listController.updateJoinedState(listGuildId, false);
                }
            }
        }
    }
}
