/*
 * Click handler that makes the push-channel activity query its channel list.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotPushChannelSettingsClickListener implements View.OnClickListener {

    final BotSetPushChannelActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.queryChannelList();
    }

    BotPushChannelSettingsClickListener(BotSetPushChannelActivity botSetPushChannelActivity) {
        this.activity = botSetPushChannelActivity;
    }
}
