/*
 * Click listener for a whole guild row. It opens RoomDetailActivity for the GuildInfo captured at
 * bind time, with the adapter's activity as the launching context.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.discovery.RoomDetailActivity;

final class RoomClickListener implements View.OnClickListener {
    final UserGuildAdapter adapter;
    final GuildInfo info;

    RoomClickListener(UserGuildAdapter userGuildAdapter, GuildInfo guildInfo) {
        this.adapter = userGuildAdapter;
        this.info = guildInfo;
    }

    @Override
    public final void onClick(View view) {
        RoomDetailActivity.Companion.launch(this.adapter.getActivity(), this.info);
    }
}
