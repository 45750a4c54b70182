/*
 * Click handler bound to one guild row that asks the guild list adapter to join that row's guild.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildItemClickListener implements View.OnClickListener {
    final GuildListAdapter adapter;
    /**
     * The guild is fixed at construction, so each row needs its own listener instance.
     */
    final GuildInfo guildInfo;

    @Override
    public final void onClick(View view) {
        GuildListAdapter.access$joinGuild(this.adapter, this.guildInfo);
    }

    GuildItemClickListener(GuildListAdapter guildListAdapter, GuildInfo guildInfo) {
        this.adapter = guildListAdapter;
        this.guildInfo = guildInfo;
    }
}
