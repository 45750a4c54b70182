/*
 * Connects the guild page's swipe layout to its fragment: a pull-to-refresh reloads the fragment
 * with the flag true, and load-more gestures do nothing.
 */
package com.tencent.wetalk.minepage.userguild;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class UserGuildRefreshListener implements BidiSwipeRefreshLayout.OnRefreshListener {
    UserGuildRefreshListener(UserGuildFragment owner) {
        this.owner = owner;
    }

    final UserGuildFragment owner;

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        UserGuildFragment.reload(owner, true);
    }
}
