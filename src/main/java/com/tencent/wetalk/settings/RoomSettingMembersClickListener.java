/*
 * On any click, opens the detail activity's role view for the guild info from
 * getGuildInfoFromServer, with no permission check made here.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomSettingMembersClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomSettingMembersClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
        RoomSettingActivity activity = this.activity;
        companion.openRole(activity, activity.getGuildInfoFromServer());
    }
}
