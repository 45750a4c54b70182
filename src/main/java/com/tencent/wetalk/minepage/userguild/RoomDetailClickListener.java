/*
 * Click handler for a guild row that opens RoomDetailActivity for the captured GuildInfo, using
 * the adapter's activity as the launching context.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.discovery.RoomDetailActivity;

final class RoomDetailClickListener implements View.OnClickListener {
    RoomDetailClickListener(UserGuildAdapter adapter, GuildInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    final UserGuildAdapter adapter;

    final GuildInfo info;

    @Override
    public final void onClick(View view) {
        RoomDetailActivity.Companion.launch(adapter.getActivity(), info);
    }
}
