/*
 * Runnable that ChannelInfoObserver posts onto the UI thread. When run, it passes the captured
 * channel info to the static notifyChannelChanged of the observer's adapter.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class ChannelUpdateTask implements Runnable {
    final ChannelInfo channelInfo;

    final ChannelInfoObserver observer;

    @Override
    public final void run() {
        ChannelListAdapter adapter = observer.adapter;
        ChannelListAdapter.notifyChannelChanged(adapter, channelInfo);
    }

    ChannelUpdateTask(ChannelInfo channelInfo, ChannelInfoObserver observer) {
        this.channelInfo = channelInfo;
        this.observer = observer;
    }
}
