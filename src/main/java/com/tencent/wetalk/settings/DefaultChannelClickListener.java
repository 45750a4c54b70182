/*
 * Click handler opening RoomSettingDetailActivity in default-channel mode for the guild info the
 * room setting activity holds from the server, read at click time.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class DefaultChannelClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        RoomSettingDetailActivity.Companion.launchDefaultChannel(this.activity, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity));
    }

    DefaultChannelClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
