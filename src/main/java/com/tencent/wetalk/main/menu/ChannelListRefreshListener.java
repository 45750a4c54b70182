/*
 * Handles the bidirectional swipe layout's callbacks for the room detail controller. A
 * pull-to-refresh marks the channel list's refresh mode as PULL_REFRESH, resets the refresh
 * sponsor, and then asks the controller to update ownership; load-more does nothing.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.main.menu.channellist.ChannelListController;

public final class ChannelListRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final RoomDetailController channelMenu;

    ChannelListRefreshListener(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        RoomDetailController.channelListOf(this.channelMenu).setRefreshMode(ChannelListController.RefreshMode.PULL_REFRESH);
        RoomDetailController.refreshSponsorOf(this.channelMenu).reset();
        RoomDetailController.callUpdateOwnership(this.channelMenu);
    }
}
