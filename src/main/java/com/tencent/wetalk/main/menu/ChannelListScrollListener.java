/*
 * Posts a refresh on the room detail controller each time the channel list's RecyclerView scrolls,
 * whatever the offsets are.
 */
package com.tencent.wetalk.main.menu;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelListScrollListener extends RecyclerView.OnScrollListener {
    final RoomDetailController channelMenu;

    ChannelListScrollListener(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // The Kotlin null check throws before the superclass or the controller is reached if
        // recyclerView is null.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        RoomDetailController.callPostRefresh(this.channelMenu);
    }
}
