/*
 * A pull-to-refresh reloads the bot list from page 0.
 */
package com.tencent.wetalk.bot;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class BotDiscoveryRefreshListener implements BidiSwipeRefreshLayout.OnRefreshListener {

    final BotDiscoveryActivity activity;

    @Override
    public void onRefresh() {
        BotDiscoveryActivity.access$requestBotList(this.activity, 0);
    }

    /**
     * The layout's own load-more gesture does nothing here, so only refresh sends a request.
     */
    @Override
    public void onLoadMore() {
    }

    BotDiscoveryRefreshListener(BotDiscoveryActivity botDiscoveryActivity) {
        this.activity = botDiscoveryActivity;
    }
}
