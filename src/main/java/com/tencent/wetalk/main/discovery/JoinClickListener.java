/*
 * Join button handler for GuildListAdapter rows: it hands the row's GuildInfo to the adapter's
 * private join logic through the access$joinGuild bridge, with no null check on the guild id here.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class JoinClickListener implements View.OnClickListener {
    final GuildListAdapter adapter;
    final GuildInfo guildInfo;

    JoinClickListener(GuildListAdapter adapter, GuildInfo guildInfo) {
        super();
        this.adapter = adapter;
        this.guildInfo = guildInfo;
        return;
    }

    @java.lang.Override
    public final void onClick(View v) {
        GuildListAdapter.access$joinGuild(this.adapter, this.guildInfo);
    }
}
