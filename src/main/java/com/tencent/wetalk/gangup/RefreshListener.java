/*
 * Pull-to-refresh restarts the list from page 0 and queries again. The load gesture callback does
 * nothing, matching initViews turning that gesture off.
 */
package com.tencent.wetalk.gangup;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    RefreshListener(GangUpPlazaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        GangUpPlazaFragment.access$setPageIndex$p(fragment, 0);
        GangUpPlazaFragment.access$queryGangUpList(fragment);
    }

    @Override
    public void onLoadMore() {
    }

    final GangUpPlazaFragment fragment;
}
