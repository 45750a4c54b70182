/*
 * A click on the bound view asks the held room detail activity to refresh its room.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class RoomDetailClickListener implements View.OnClickListener {
    final RoomDetailActivity activity;

    @Override
    public final void onClick(View it) {
        activity.refreshRoom();
    }

    RoomDetailClickListener(RoomDetailActivity activity) {
        this.activity = activity;
    }
}
