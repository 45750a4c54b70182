/*
 * Connects the swipe layout to the fragment: a pull-down calls refreshGuilds(true), while the
 * load-more gesture does nothing.
 */
package com.tencent.wetalk.minepage.userguild;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class GuildSwipeRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final UserGuildFragment fragment;

    @Override
    public void onRefresh() {
        fragment.refreshGuilds(true);
    }

    @Override
    public void onLoadMore() {
    }

    GuildSwipeRefreshListener(UserGuildFragment fragment) {
        this.fragment = fragment;
    }
}
