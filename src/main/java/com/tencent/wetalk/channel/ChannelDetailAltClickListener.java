/*
 * A click listener that calls modifyChannelName on the given ChannelDetailActivity, whichever view
 * was clicked.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailAltClickListener implements View.OnClickListener {
     ChannelDetailAltClickListener(ChannelDetailActivity str)
    {
        this.activity = str;
    }

    final ChannelDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.modifyChannelName();
    }

}
