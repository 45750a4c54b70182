/*
 * Back-button click handler that closes the color-setting activity by finishing it.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ColorSetBackClickListener implements View.OnClickListener {
    final ChannelColorSetActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    ColorSetBackClickListener(ChannelColorSetActivity activity) {
        this.activity = activity;
    }
}
