/*
 * Forwards a click on the close control to the room detail controller's menu state listener. If no
 * listener is set, the click is ignored.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class CloseMenuClickListener implements View.OnClickListener {
    final RoomDetailController channelMenu;

    CloseMenuClickListener(RoomDetailController roomDetailController) {
        this.channelMenu = roomDetailController;
    }

    @Override
    public final void onClick(View view) {
        MenuCallback menuStateListener = this.channelMenu.getMenuStateListener();
        if (menuStateListener != null) {
            menuStateListener.onCloseMenuClick();
        }
    }
}
