/*
 * Click handler for one row of the push-channel list that reports the row's bound position to the
 * adapter's listener.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotPushChannelItemClickListener implements View.OnClickListener {

    final BotSetPushChannelAdapter adapter;

    final int position;

    @Override
    public final void onClick(View view) {
        // The listener is looked up on each click, so one set after binding still gets the click,
        // and with none set the click does nothing.
        BotSetPushChannelAdapter.ItemClickListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onItemClick(this.position);
        }
    }

    BotPushChannelItemClickListener(BotSetPushChannelAdapter botSetPushChannelAdapter, int i) {
        this.adapter = botSetPushChannelAdapter;
        this.position = i;
    }
}
