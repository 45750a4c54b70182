/*
 * Join button handler for RecommendGuildAdapter: it sends the captured guild's id to the adapter's
 * joinRoomAccess.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;

final class GuildJoinClickListener implements View.OnClickListener {
    final RecommendGuildAdapter owner;
    final GuildInfo guildInfo;

    GuildJoinClickListener(RecommendGuildAdapter owner, GuildInfo guildInfo) {
        super();
        this.owner = owner;
        this.guildInfo = guildInfo;
        return;
    }

    @java.lang.Override
    public final void onClick(View view) {
        RecommendGuildAdapter owner = this.owner;
        String guildId = this.guildInfo.getGuildId();
        // With a null guild id no join is tried; Intrinsics.throwNpe raises a NullPointerException
        // instead.
        if (guildId != null) {
            RecommendGuildAdapter.joinRoomAccess(owner, guildId);
            return;
        }

        Intrinsics.throwNpe();
    }
}
