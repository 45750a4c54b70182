/*
 * Click handler for one guild entry that opens the room detail screen for the guild captured at
 * construction.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildRoomClickListener implements View.OnClickListener {
    final GuildListAdapter adapter;
    final GuildInfo guildInfo;

    @Override
    public final void onClick(View view) {
        // The adapter's activity is fetched at click time and used as the context to launch from.
        RoomDetailActivity.Companion.launch(this.adapter.getActivity(), this.guildInfo);
    }

    GuildRoomClickListener(GuildListAdapter guildListAdapter, GuildInfo guildInfo) {
        this.adapter = guildListAdapter;
        this.guildInfo = guildInfo;
    }
}
