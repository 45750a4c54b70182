/*
 * Forwards a click on the room detail join button to the activity's join action.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class RoomDetailJoinClickListener implements View.OnClickListener {
    final RoomDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.joinRoom();
    }

    RoomDetailJoinClickListener(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }
}
