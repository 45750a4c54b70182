/*
 * Click handler opening RoomSettingDetailActivity in join-type mode, request code 1003 through
 * launchJoinType, with the guild info the room setting activity currently holds from the server.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class JoinTypeClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        RoomSettingDetailActivity.Companion.launchJoinType(this.activity, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity));
    }

    JoinTypeClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
