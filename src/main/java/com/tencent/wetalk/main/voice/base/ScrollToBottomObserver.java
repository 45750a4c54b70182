/*
 * Adapter observer that jumps the chat list to its last row, without animation, whenever a batch
 * of items is inserted at the end of the adapter.
 */
package com.tencent.wetalk.main.voice.base;

import android.support.v7.widget.RecyclerView;

public final class ScrollToBottomObserver extends RecyclerView.AdapterDataObserver {
    final VoiceMessageAdapter adapter;
    final VoiceTextChatFragment fragment;

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Only tail insertions pass: with 10 items and 2 appended at position 10, 10 + 2 equals
        // the new count of 12 and the list scrolls, while 2 rows inserted at position 0 give 2 and
        // are ignored.
        if (positionStart + itemCount == this.adapter.getItemCount()) {
            this.fragment.scrollToBottom(false);
        }
    }

    ScrollToBottomObserver(VoiceMessageAdapter voiceMessageAdapter, VoiceTextChatFragment voiceTextChatFragment) {
        super();
        this.adapter = voiceMessageAdapter;
        this.fragment = voiceTextChatFragment;
    }
}
