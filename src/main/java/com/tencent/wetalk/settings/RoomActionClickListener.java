/*
 * On click, asks the activity's RoomSettingModel to query all guild settings again.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RoomActionClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getRoomSettingModel().queryAllGuildSetting();
    }

    RoomActionClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }
}
