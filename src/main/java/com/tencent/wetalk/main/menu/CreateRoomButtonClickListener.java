/*
 * Click handler that sends every click to the create-room activity's picture selection dialog and
 * ignores which view was clicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class CreateRoomButtonClickListener implements View.OnClickListener {
    final CreateRoomActivity owner;

    CreateRoomButtonClickListener(CreateRoomActivity createRoomActivity) {
        this.owner = createRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPicSelectDialog();
    }
}
