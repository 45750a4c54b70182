/*
 * Responds to a click by asking the room detail controller to show its room setting menu.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final RoomDetailController channelMenu;

    RetryClickListener(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public final void onClick(View view) {
        RoomDetailController.callShowRoomSettingMenu(this.channelMenu);
    }
}
