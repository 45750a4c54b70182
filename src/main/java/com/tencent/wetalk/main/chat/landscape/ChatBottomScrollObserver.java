/*
 * Watches a chat message adapter and scrolls the owning fragment to the newest message whenever
 * items are appended at the end of the list.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.support.v7.widget.RecyclerView;

public final class ChatBottomScrollObserver extends RecyclerView.AdapterDataObserver {
    final LandscapeChatFragment.ChatMessageAdapter adapter;
    final LandscapeChatFragment owner;

    ChatBottomScrollObserver(LandscapeChatFragment.ChatMessageAdapter chatMessageAdapter, LandscapeChatFragment landscapeChatFragment) {
        this.adapter = chatMessageAdapter;
        this.owner = landscapeChatFragment;
    }

    @Override // android.support.v7.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Only an insert ending at the last position counts: 3 items at position 10 with 13 total
        // scrolls, while an insert at 0 does not.
        if (positionStart + itemCount == this.adapter.getItemCount()) {
            this.owner.scrollToLatest(false);
        }
    }
}
