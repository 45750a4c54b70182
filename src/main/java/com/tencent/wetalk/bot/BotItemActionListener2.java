/*
 * Click handler for one bot row in the discovery list. It keeps the row's position and bot from
 * bind time, and on a click passes them to whatever listener the adapter holds at that moment.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.BotInfo;

final class BotItemActionListener2 implements View.OnClickListener {

    final BotInfo botInfo;

    final BotDiscoveryAdapter adapter;

    final BotDiscoveryAdapter.BotViewHolder holder;

    final int position;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, not at bind time, and if none is set the click is
        // ignored.
        BotDiscoveryAdapter.OnBotClickListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onItemClick(this.position, this.botInfo);
        }
    }

    BotItemActionListener2(BotInfo botInfo, BotDiscoveryAdapter botDiscoveryAdapter, BotDiscoveryAdapter.BotViewHolder botViewHolder, int i) {
        this.botInfo = botInfo;
        this.adapter = botDiscoveryAdapter;
        this.holder = botViewHolder;
        this.position = i;
    }
}
