/*
 * On any click, opens the detail activity's default channel setting for the guild info from
 * getGuildInfoFromServer; the clicked view is unused.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomSettingInfoClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomSettingInfoClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
        RoomSettingActivity activity = this.activity;
        companion.openDefaultChannel(activity, activity.getGuildInfoFromServer());
    }
}
