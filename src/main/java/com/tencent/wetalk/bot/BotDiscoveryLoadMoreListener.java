/*
 * On a load-more request, fetches the bot list at the activity's stored page, whereas refresh and
 * retry fetch page 0.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class BotDiscoveryLoadMoreListener implements LoadMoreWrapperAdapter.OnLoadMoreListener {

    final BotDiscoveryActivity activity;

    @Override
    public void onLoadMore() {
        BotDiscoveryActivity.access$requestBotList(this.activity, this.activity.page);
    }

    BotDiscoveryLoadMoreListener(BotDiscoveryActivity botDiscoveryActivity) {
        this.activity = botDiscoveryActivity;
    }
}
