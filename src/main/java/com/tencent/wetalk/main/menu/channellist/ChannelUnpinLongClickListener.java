/*
 * Turns a long press on a channel row into onChannelLongClick on the adapter's current listener,
 * with the captured LiveData and the flag set to false.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelUnpinLongClickListener implements View.OnLongClickListener {

    final ChannelListAdapter adapter;
    final LiveData liveData;

    ChannelUnpinLongClickListener(ChannelListAdapter adapter, LiveData liveData) {
        this.adapter = adapter;
        this.liveData = liveData;
    }

    @Override
    public final boolean onLongClick(View it) {
        ChannelListAdapter.ChannelActionListener listener = adapter.getListener();
        if (listener != null) {
            listener.onChannelLongClick(liveData, false);
        }
        // Returning true consumes the press even without a listener, so Android does not also
        // deliver a normal click.
        return true;
    }

}
