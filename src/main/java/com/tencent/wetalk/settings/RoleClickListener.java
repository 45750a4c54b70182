/*
 * Click handler opening RoomSettingDetailActivity in role mode, request code 1002, for the guild
 * info the room setting activity currently holds from the server.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoleClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        RoomSettingDetailActivity.Companion.launchRole(this.activity, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity));
    }

    RoleClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
