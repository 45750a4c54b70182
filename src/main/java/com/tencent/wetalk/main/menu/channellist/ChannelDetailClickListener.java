/*
 * Click handler that reports a channel's LiveData to the adapter's current select listener, which
 * is read at click time. It calls the same onChannelSelected as ChannelClickListener and does
 * nothing while no listener is set.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelDetailClickListener implements View.OnClickListener {
    final ChannelListAdapter adapter;

    final LiveData data;

    @Override
    public final void onClick(View it) {
        ChannelListAdapter.ChannelSelectListener listener = adapter.getChannelListener();
        if (listener != null) {
            listener.onChannelSelected(data);
        }
    }

    ChannelDetailClickListener(ChannelListAdapter adapter, LiveData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
