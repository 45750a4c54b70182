/*
 * Reacts to a user-limit choice by having the channel detail activity redraw its user-limit text.
 */
package com.tencent.wetalk.channel;

public final class ChannelDetailRefresher implements UserLimitCallback {
    final ChannelDetailActivity activity;

    ChannelDetailRefresher(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }

    @Override
    public void onUserLimitSelected(int i) {
        // The chosen value i is not used; only the redraw is triggered.
        this.activity.updateUserLimitText();
    }
}
