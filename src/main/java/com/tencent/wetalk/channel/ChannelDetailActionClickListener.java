/*
 * A click listener that asks the given ChannelDetailActivity to show its delete-channel dialog,
 * whichever view was clicked.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailActionClickListener implements View.OnClickListener {
     ChannelDetailActionClickListener(ChannelDetailActivity str)
    {
        this.activity = str;
    }

    final ChannelDetailActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.showDeleteChannelDialog();
    }

}
