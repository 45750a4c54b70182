/*
 * Singleton broadcast listener that ignores every broadcast type except 24. For that type it hands
 * GuildRoleInfoChange payloads to GuildRoleInfoRepo.handleRoleChange.
 */
package com.tencent.wetalk.repository;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.roombroadcastmanager_protos.GuildRoleInfoChange;

final class RoomBroadcastListener implements BroadcastCenter.BroadcastListener {
    private RoomBroadcastListener() {
    }

    public static final RoomBroadcastListener instance = new RoomBroadcastListener();

    @Override
    public final void onBroadcast(int type, Object obj) {
        // 24 carries a guild role change
        if (type == 24) {
            // A payload of any other class becomes null here and is dropped, so a mismatched
            // object never reaches the repository.
            GuildRoleInfoChange guildRoleInfoChange = (GuildRoleInfoChange) (!((obj instanceof GuildRoleInfoChange) ?
                    true : false) ?
                    null :
                    obj);
            if (guildRoleInfoChange != null) {
                GuildRoleInfoRepo.handleRoleChange(GuildRoleInfoRepo.INSTANCE, guildRoleInfoChange);
            }
        }
    }
}
