/*
 * Runnable that makes the adapter held by the given ChannelInfoObserver rebuild its channel items
 * each time it runs.
 */
package com.tencent.wetalk.main.menu.channellist;

final class ChannelListRefreshTask implements Runnable {

    final ChannelInfoObserver owner;

    ChannelListRefreshTask(ChannelInfoObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.adapter.refreshChannelItems();
    }

}
