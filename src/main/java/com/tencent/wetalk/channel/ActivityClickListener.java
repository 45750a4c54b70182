/*
 * Click listener that ignores which view was tapped and always calls the held channel detail
 * activity's openChannelMenu.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    final ChannelDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.openChannelMenu();
    }

    ActivityClickListener(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }
}
