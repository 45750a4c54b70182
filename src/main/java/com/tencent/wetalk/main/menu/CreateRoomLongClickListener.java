/*
 * Long-press handler that sets the create-room activity's default-cover flag. Returning false
 * leaves the event unconsumed, so other handling may still run.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class CreateRoomLongClickListener implements View.OnLongClickListener {
    final CreateRoomActivity owner;

    CreateRoomLongClickListener(CreateRoomActivity createRoomActivity) {
        this.owner = createRoomActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.owner.useDefaultCover = true;
        return false;
    }
}
