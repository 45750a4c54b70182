/*
 * On any click, opens the detail activity's log view for the guild info from
 * getGuildInfoFromServer; no permission check is made here.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomSettingCategoryClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomSettingCategoryClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
        RoomSettingActivity activity = this.activity;
        companion.openLog(activity, activity.getGuildInfoFromServer());
    }
}
