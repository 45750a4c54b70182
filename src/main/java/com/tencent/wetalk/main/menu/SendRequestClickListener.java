/*
 * On click, smoothly scrolls the room detail container's RecyclerView to the channel list's
 * selected position.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class SendRequestClickListener implements View.OnClickListener {
    final RoomDetailController channelMenu;

    SendRequestClickListener(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public final void onClick(View view) {
        // Any exception from the lookups or the scroll is printed and swallowed, so a failure here
        // does not escape the click handler.
        try {
            RoomDetailController.containerOf(this.channelMenu).getRecyclerView().smoothScrollToPosition(RoomDetailController.channelListOf(this.channelMenu).getSelectedPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
