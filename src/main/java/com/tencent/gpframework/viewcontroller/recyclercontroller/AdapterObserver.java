/*
 * Forwards change notices from a child adapter to the parent adapter that lists the child's rows.
 * Each position is shifted by the child's start offset, which the host reports. Range notices are
 * dropped when the host answers NO_POSITION for the child. A whole-data change needs no offset and
 * stays a whole-data change.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;

/**
 * Passes a child adapter's changes on to the adapter that shows it, at the child's offset there.
 */
class AdapterObserver extends RecyclerView.AdapterDataObserver {
    private final RecyclerView.Adapter<?> parent;
    private final RecyclerView.Adapter<?> child;
    private final ObserverHost host;

    AdapterObserver(RecyclerView.Adapter<?> parent, RecyclerView.Adapter<?> child, ObserverHost host) {
        this.parent = parent;
        this.child = child;
        this.host = host;
    }

    @Override
    public void onChanged() {
        parent.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // For example, a child that starts at parent position 5 reports a change at start 2 with
        // count 2, and the parent is told rows 7 and 8 changed.
        int offset = host.getAdapterOffset(child);
        if (offset != RecyclerView.NO_POSITION) {
            parent.notifyItemRangeChanged(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        int offset = host.getAdapterOffset(child);
        if (offset != RecyclerView.NO_POSITION) {
            parent.notifyItemRangeChanged(offset + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        int offset = host.getAdapterOffset(child);
        if (offset != RecyclerView.NO_POSITION) {
            parent.notifyItemRangeInserted(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        int offset = host.getAdapterOffset(child);
        if (offset != RecyclerView.NO_POSITION) {
            parent.notifyItemRangeRemoved(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        int offset = host.getAdapterOffset(child);
        if (offset == RecyclerView.NO_POSITION) {
            return;
        }
        // A one-item move maps exactly. The adapter has no notice for moving several items at
        // once, so larger moves fall back to a full refresh.
        if (itemCount == 1) {
            parent.notifyItemMoved(offset + fromPosition, offset + toPosition);
        } else {
            parent.notifyDataSetChanged();
        }
    }

    /** Where a child adapter's items start in the adapter that shows them. */
    interface ObserverHost {
        int getAdapterOffset(RecyclerView.Adapter<?> adapter);
    }
}
