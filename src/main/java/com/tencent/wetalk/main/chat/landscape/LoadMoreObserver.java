/*
 * Scrolls the chat list to the latest message whenever items are inserted at the end of the
 * adapter, and leaves the scroll position alone for insertions anywhere else.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.support.v7.widget.RecyclerView;

public final class LoadMoreObserver extends RecyclerView.AdapterDataObserver {
    final LandscapeChatFragment.MessageListAdapter layoutManager;
    final LandscapeChatFragment fragment;

    LoadMoreObserver(LandscapeChatFragment.MessageListAdapter messageListAdapter, LandscapeChatFragment landscapeChatFragment) {
        super();
        this.layoutManager = messageListAdapter;
        this.fragment = landscapeChatFragment;
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        // getItemCount already includes the new items. For example, with 12 items after 2 were
        // inserted at position 10, 10 + 2 == 12 and the list scrolls, while an insertion at
        // position 0 does not scroll.
        if (i + i2 == layoutManager.getItemCount()) {
            // scroll with the default argument
            fragment.scrollToLatest();
        }
    }
}
