/*
 * Turns a long press on a channel row into onChannelLongClick on the adapter's current listener,
 * with the captured LiveData and the flag set to true.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelPinLongClickListener implements View.OnLongClickListener {

    final ChannelListAdapter adapter;
    final LiveData liveData;

    ChannelPinLongClickListener(ChannelListAdapter adapter, LiveData liveData) {
        this.adapter = adapter;
        this.liveData = liveData;
    }

    @Override
    public final boolean onLongClick(View it) {
        ChannelListAdapter.ChannelActionListener listener = adapter.getListener();
        if (listener != null) {
            listener.onChannelLongClick(liveData, true);
        }
        // Returning true consumes the press even when no listener is set, so Android does not also
        // deliver a normal click.
        return true;
    }

}
