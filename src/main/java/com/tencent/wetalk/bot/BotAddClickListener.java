/*
 * Click handler for a bot row's add action; it reports the row's view type and bot to the
 * adapter's item action listener through onAddClicked.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.BotInfo;

final class BotAddClickListener implements View.OnClickListener {
    final BotDiscoveryAdapter adapter;
    final BotInfo info;
    final BotDiscoveryAdapter.BotViewHolder holder;
    final int viewType;

    BotAddClickListener(BotInfo info, BotDiscoveryAdapter adapter, BotDiscoveryAdapter.BotViewHolder holder, int viewType) {
        this.info = info;
        this.adapter = adapter;
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after binding still applies; with none
        // set, the click is ignored.
        BotDiscoveryAdapter.ItemActionListener listener = this.adapter.getItemActionListener();
        if (listener != null) {
            listener.onAddClicked(this.viewType, this.info);
        }
    }
}
