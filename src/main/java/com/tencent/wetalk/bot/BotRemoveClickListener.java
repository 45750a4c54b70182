/*
 * Click handler that reports a bot row's view type and bot to the adapter's item action listener
 * through onItemClicked.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.BotInfo;

final class BotRemoveClickListener implements View.OnClickListener {
    final BotDiscoveryAdapter adapter;
    final BotInfo info;
    final BotDiscoveryAdapter.BotViewHolder holder;
    final int viewType;

    BotRemoveClickListener(BotInfo info, BotDiscoveryAdapter adapter, BotDiscoveryAdapter.BotViewHolder holder, int viewType) {
        this.info = info;
        this.adapter = adapter;
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read on each click, and a null listener makes the click do nothing.
        BotDiscoveryAdapter.ItemActionListener listener = this.adapter.getItemActionListener();
        if (listener != null) {
            listener.onItemClicked(this.viewType, this.info);
        }
    }
}
