/*
 * Opens the channel color setting screen from the channel detail screen, passing the guild id and
 * channel info that the detail activity holds at click time.
 */
package com.tencent.wetalk.channel;

final class ColorSetClickListener implements android.view.View.OnClickListener {
    final ChannelDetailActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        ChannelColorSetActivity.Launcher companion = ChannelColorSetActivity.Companion;
        ChannelDetailActivity detailActivity = activity;
        companion.start(detailActivity, detailActivity.getGuildInfo().getGuildId(), activity.getChannelInfo());
    }

    ColorSetClickListener(ChannelDetailActivity channelDetailActivity) {
        activity = channelDetailActivity;
    }
}
