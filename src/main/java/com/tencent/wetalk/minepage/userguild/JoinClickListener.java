/*
 * Click listener for a guild row's join button. It passes its stored GuildInfo to the adapter's
 * private startJoinGuild through the static access method.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class JoinClickListener implements View.OnClickListener {
    final UserGuildAdapter adapter;
    final GuildInfo info;

    JoinClickListener(UserGuildAdapter userGuildAdapter, GuildInfo guildInfo) {
        this.adapter = userGuildAdapter;
        this.info = guildInfo;
    }

    @Override
    public final void onClick(View view) {
        UserGuildAdapter.access$startJoinGuild(this.adapter, this.info);
    }
}
