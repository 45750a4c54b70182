/*
 * Opens the announcement screen for guild managers; anyone else gets a cannot-modify dialog whose
 * fixed message says only the owner or an admin may change the room announcement.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomNoticeClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomNoticeClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.canManageGuild()) {
            RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
            RoomSettingActivity activity = this.activity;
            // The flag is always true here because only managers reach this branch.
            companion.openAnnouncement(activity, activity.getGuildInfoFromServer(), true);
        } else {
            this.activity.showCannotModifyDialog("只有房主或管理员才能修改房间公告。");
        }
    }
}
