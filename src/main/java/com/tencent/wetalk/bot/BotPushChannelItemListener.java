/*
 * Handles a channel pick. The adapter marks the clicked position as selected, then the activity's
 * commit button is enabled, so a pick makes saving possible.
 */
package com.tencent.wetalk.bot;

public final class BotPushChannelItemListener implements BotSetPushChannelAdapter.ItemClickListener {

    final BotSetPushChannelAdapter adapter;

    final BotSetPushChannelActivity activity;

    @Override
    public void onItemClick(int i) {
        this.adapter.selectItemAt(i);
        this.activity.getCommitActionBarItem().setButtonEnabled(true);
    }

    BotPushChannelItemListener(BotSetPushChannelAdapter botSetPushChannelAdapter, BotSetPushChannelActivity activity) {
        this.adapter = botSetPushChannelAdapter;
        this.activity = activity;
    }
}
