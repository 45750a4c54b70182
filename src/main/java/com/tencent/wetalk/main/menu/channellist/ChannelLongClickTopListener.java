/*
 * Long-press handler for a channel in the top list. It reports the channel's LiveData to the
 * adapter's current select listener, with the top flag set to true.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;
import android.view.View;

final class ChannelLongClickTopListener implements View.OnLongClickListener {
    final ChannelListAdapter adapter;

    final LiveData data;

    @Override
    public final boolean onLongClick(View it) {
        ChannelListAdapter.ChannelSelectListener listener = adapter.getChannelListener();
        if (listener != null) {
            listener.onChannelLongClick(data, true);
        }

        // Returning true consumes the long press, so no click follows on release, even when no
        // listener is set.
        return true;
    }

    ChannelLongClickTopListener(ChannelListAdapter adapter, LiveData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
