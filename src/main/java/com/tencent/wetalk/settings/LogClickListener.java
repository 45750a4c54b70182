/*
 * Click handler opening RoomSettingDetailActivity in log mode, request code 1001, for the guild
 * info the room setting activity holds from the server when clicked.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class LogClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        RoomSettingDetailActivity.Companion.launchLog(this.activity, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity));
    }

    LogClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
