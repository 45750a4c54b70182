/*
 * Click handler for one recommended guild that opens the room detail screen for the guild captured
 * at construction.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildRoomOpenClickListener implements View.OnClickListener {
    final GuildInfo guildInfo;
    final RecommendGuildAdapter owner;

    @Override
    public final void onClick(View view) {
        // The launch context is the recommend adapter's activity, read when the click happens.
        RoomDetailActivity.Companion.launch(this.owner.getActivity(), this.guildInfo);
    }

    GuildRoomOpenClickListener(RecommendGuildAdapter recommendGuildAdapter, GuildInfo guildInfo) {
        this.owner = recommendGuildAdapter;
        this.guildInfo = guildInfo;
    }
}
