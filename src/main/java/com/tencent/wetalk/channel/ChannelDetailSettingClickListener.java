/*
 * A click listener that calls refreshData on the given ChannelDetailSettingActivity, whichever
 * view was clicked.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailSettingClickListener implements View.OnClickListener {
     ChannelDetailSettingClickListener(ChannelDetailSettingActivity str)
    {
        this.activity = str;
    }

    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.refreshData();
    }

}
