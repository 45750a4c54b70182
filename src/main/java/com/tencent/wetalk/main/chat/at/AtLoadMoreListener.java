package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class AtLoadMoreListener implements LoadMoreWrapperAdapter.OnLoadMoreListener {
    final _memberListAdapter$2 owner;

    AtLoadMoreListener(_memberListAdapter$2 owner) {
        this.owner = owner;
    }

    /**
     * The offset is left as it is, so the next page follows the rows already loaded.
     */
    @Override
    public void onLoadMore() {
        owner.this$0.loadMembers();
    }
}
