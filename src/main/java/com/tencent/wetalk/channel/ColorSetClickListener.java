package com.tencent.wetalk.channel;

final class ColorSetClickListener implements android.view.View.OnClickListener {
    final ChannelDetailActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        ChannelColorSetActivity.Companion companion = ChannelColorSetActivity.Companion;
        ChannelDetailActivity detailActivity = activity;
        // Opens the color screen for this channel, keyed by the guild id from the detail
        // activity's guild info.
        companion.start(detailActivity, detailActivity.getGuildInfo3().getGuildId(), activity.getChannelInfo3());
    }

    ColorSetClickListener(ChannelDetailActivity channelDetailActivity) {
        activity = channelDetailActivity;
    }
}
