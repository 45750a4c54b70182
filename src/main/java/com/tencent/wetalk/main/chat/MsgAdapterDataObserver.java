/*
 * Keeps ChatMessageAdapter's time-header sets in step with its data. A full change rebuilds them,
 * an insertion extends them over the new range, and a removal rebuilds them and rebinds the rows
 * from the removal point on. It reaches the adapter's private methods through the adapter's static
 * bridges.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;

import unnamed.Logger;

public final class MsgAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    final ChatMessageAdapter owner;

    @Override
    public void onChanged() {
        super.onChanged();
        ChatMessageAdapter.getLogger().debug("resetMsgTime");
        ChatMessageAdapter.resetTimeHeaders(this.owner);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        Logger.TaggedLogger logger = ChatMessageAdapter.getLogger();
        StringBuilder message = new StringBuilder();
        logger.debug(message.append("insert messages, positionStart").append(positionStart).append("  itemCount").append(itemCount).toString());
        ChatMessageAdapter.onItemsInserted(this.owner, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        Logger.TaggedLogger logger = ChatMessageAdapter.getLogger();
        StringBuilder message = new StringBuilder();
        logger.debug(message.append("removeMsg positionStart").append(positionStart).append(" itemCount").append(itemCount).toString());
        // The rebind issued from here arrives as a range change, which this observer does not
        // override, so it does not loop back into header updates.
        ChatMessageAdapter.onItemsRemoved(this.owner, positionStart);
    }

    MsgAdapterDataObserver(ChatMessageAdapter owner) {
        super();
        this.owner = owner;
    }
}
