/*
 * Asks the room detail controller to post a refresh whenever the channel list adapter reports that
 * its data set has changed.
 */
package com.tencent.wetalk.main.menu;

import android.support.v7.widget.RecyclerView;

public final class ChannelListAdapterObserver extends RecyclerView.AdapterDataObserver {
    final RoomDetailController channelMenu;

    ChannelListAdapterObserver(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        RoomDetailController.callPostRefresh(this.channelMenu);
    }
}
