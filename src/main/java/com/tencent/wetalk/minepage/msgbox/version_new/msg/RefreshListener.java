package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final MsgFragment fragment;

    @Override
    public void onLoadMore() {
        MsgFragment.requestData(this.fragment, false);
    }

    @Override
    public void onRefresh() {
        MsgFragment.requestData(this.fragment, true);
    }

     RefreshListener(MsgFragment fragment) {
        this.fragment = fragment;

    }


}
