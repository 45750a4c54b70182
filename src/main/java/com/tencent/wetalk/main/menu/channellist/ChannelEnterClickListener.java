/*
 * Forwards a click on a channel row to the adapter's current ChannelActionListener, passing along
 * the LiveData captured when the listener was built.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelEnterClickListener implements View.OnClickListener {

    final ChannelListAdapter adapter;
    final LiveData liveData;

    ChannelEnterClickListener(ChannelListAdapter adapter, LiveData liveData) {
        this.adapter = adapter;
        this.liveData = liveData;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set or cleared later is respected; with none
        // set the click is ignored.
        ChannelListAdapter.ChannelActionListener listener = adapter.getListener();
        if (listener != null) {
            listener.onChannelClick(liveData);
        }
    }

}
