/*
 * A click listener that finishes the given ChannelDetailSettingActivity, whichever view was
 * clicked.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailFinishClickListener implements View.OnClickListener {
     ChannelDetailFinishClickListener(ChannelDetailSettingActivity str)
    {
        this.activity = str;
    }

    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

}
