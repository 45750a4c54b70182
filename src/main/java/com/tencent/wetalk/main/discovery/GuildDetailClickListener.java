/*
 * Click handler for a recommended guild: it opens RoomDetailActivity from the owning
 * RecommendGuildAdapter's activity, for the GuildInfo captured when the listener was made.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildDetailClickListener implements View.OnClickListener {
    final RecommendGuildAdapter owner;
    final GuildInfo guildInfo;

    GuildDetailClickListener(RecommendGuildAdapter owner, GuildInfo guildInfo) {
        super();
        this.owner = owner;
        this.guildInfo = guildInfo;
        return;
    }

    @java.lang.Override
    public final void onClick(View view) {
        RoomDetailActivity.Companion.launch(this.owner.getActivity(), this.guildInfo);
    }
}
