/*
 * Mirrors RecyclerView adapter events into the fragment's message-list adapter after logging each
 * one: a full change clears it, inserts forward their start and count, and removals forward their
 * start.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;

public final
class ChatAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    final ChatFragment chat;




    @Override
    public void onChanged() {
        super.onChanged();
        ChatFragment.getLogger().log("resetMsgTime");
        // A generic change carries no range, so the tracked state is cleared instead of adjusted.
        this.chat.requireMsgListAdapter().clear();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        ChatFragment.getLogger().log("insert messages, positionStart" + positionStart + "  itemCount" + itemCount);
        this.chat.requireMsgListAdapter().notifyInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        ChatFragment.getLogger().log("removeMsg positionStart" + positionStart + " itemCount" + itemCount);
        // Only positionStart is passed on; itemCount appears in the log line alone.
        this.chat.requireMsgListAdapter().notifyRemoved(positionStart);
    }

    ChatAdapterDataObserver(ChatFragment chat) {

        this.chat = chat;
    }
}
