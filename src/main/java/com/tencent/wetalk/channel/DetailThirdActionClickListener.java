/*
 * Click handler that makes the channel detail activity open its talk permission page.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class DetailThirdActionClickListener implements View.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.launchTalkPermissionPage();
    }

    DetailThirdActionClickListener(ChannelDetailSettingActivity activity) {
        this.activity = activity;
    }
}
