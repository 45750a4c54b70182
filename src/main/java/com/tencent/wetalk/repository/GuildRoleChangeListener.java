/*
 * Singleton broadcast listener that passes guild role change payloads to GuildRoleRepository.
 * Every other broadcast type is ignored.
 */
package com.tencent.wetalk.repository;

import com.tencent.BroadcastListener;
import com.tencent.gpsproto.roombroadcastmanager_protos.GuildRoleInfoChange;

final class GuildRoleChangeListener implements BroadcastListener {
    public static final GuildRoleChangeListener INSTANCE = new GuildRoleChangeListener();

    GuildRoleChangeListener() {
    }

    @Override
    public final void onBroadcast(int i, Object obj) {
        // broadcast type 24 carries guild role changes
        if (i != 24) {
            return;
        }
        // A payload of the wrong type is turned into null, so the cast below cannot throw and such
        // broadcasts are dropped.
        if (!(obj instanceof GuildRoleInfoChange)) {
            obj = null;
        }
        GuildRoleInfoChange guildRoleInfoChange = (GuildRoleInfoChange) obj;
        if (guildRoleInfoChange != null) {
            // Goes through a static dispatch helper, with the repository singleton passed as the
            // first argument.
            GuildRoleRepository.dispatchRoleInfoChange(GuildRoleRepository.INSTANCE, guildRoleInfoChange);
        }
    }
}
