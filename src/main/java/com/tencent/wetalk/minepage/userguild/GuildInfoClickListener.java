/*
 * Click handler bound to one guild row: tapping the view asks the owning UserGuildAdapter to join
 * the GuildInfo captured when the listener was created.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildInfoClickListener implements View.OnClickListener {
    GuildInfoClickListener(UserGuildAdapter adapter, GuildInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    final UserGuildAdapter adapter;

    final GuildInfo info;

    @Override
    public final void onClick(View view) {
        this.adapter.joinGuild(info);
    }
}
