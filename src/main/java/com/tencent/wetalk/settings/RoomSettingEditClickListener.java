/*
 * On any click, opens the detail activity's join settings for the guild info from
 * getGuildInfoFromServer; no permission check is made here.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomSettingEditClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomSettingEditClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
        RoomSettingActivity activity = this.activity;
        companion.openJoinSettings(activity, activity.getGuildInfoFromServer());
    }
}
