/*
 * Opens the announcement screen for every user, without a cannot-modify dialog, passing whether
 * the user can manage the guild as the last argument.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomSettingDetailClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    RoomSettingDetailClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call and differ only in the flag, which matches
        // canManageGuild; a non-manager, for example, gets false.
        if (this.activity.canManageGuild()) {
            RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
            RoomSettingActivity activity = this.activity;
            companion.openAnnouncement(activity, activity.getGuildInfoFromServer(), true);
        } else {
            RoomSettingDetailActivity.Companion companion = RoomSettingDetailActivity.Companion;
            RoomSettingActivity activity = this.activity;
            companion.openAnnouncement(activity, activity.getGuildInfoFromServer(), false);
        }
    }
}
