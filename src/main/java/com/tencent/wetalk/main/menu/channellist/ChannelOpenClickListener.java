/*
 * Reports a click on a channel row to the adapter's current ChannelActionListener, passing the
 * LiveData captured at construction.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelOpenClickListener implements View.OnClickListener {

    final ChannelListAdapter adapter;
    final LiveData liveData;

    ChannelOpenClickListener(ChannelListAdapter adapter, LiveData liveData) {
        this.adapter = adapter;
        this.liveData = liveData;
    }

    @Override
    public final void onClick(View v) {
        // The listener is looked up on each click, not cached, so later changes apply; when it is
        // null the click does nothing.
        ChannelListAdapter.ChannelActionListener listener = adapter.getListener();
        if (listener != null) {
            listener.onChannelClick(liveData);
        }
    }

}
