package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

/**
 * Click handler for a row in GuildListAdapter: it opens RoomDetailActivity from the adapter's
 * activity, for the GuildInfo bound when the listener was created.
 */
final class GuildItemDetailClickListener implements View.OnClickListener {
    final GuildListAdapter adapter;
    final GuildInfo guildInfo;

    GuildItemDetailClickListener(GuildListAdapter adapter, GuildInfo guildInfo) {
        super();
        this.adapter = adapter;
        this.guildInfo = guildInfo;
        return;
    }

    @java.lang.Override
    public final void onClick(View v) {
        RoomDetailActivity.Companion.launch(this.adapter.getActivity(), this.guildInfo);
    }
}
