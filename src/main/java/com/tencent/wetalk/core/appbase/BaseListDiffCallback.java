/*
 * A DiffUtil.Callback whose comparisons all delegate to BaseListAdapter: areItemsEqual for item
 * identity, areItemsIdentical for contents and getChangePayload for partial rebinds. Each gets the
 * adapter's item at the old position and the new list's item at the new position.
 */
package com.tencent.wetalk.core.appbase;

import java.util.List;

import android.support.v7.util.DiffUtil;

/**
 * Diffs BaseListAdapter's current items (read live, so before the swap) against a new list; a
 * null new list diffs as empty.
 */
class BaseListDiffCallback extends DiffUtil.Callback {
    final BaseListAdapter adapter;
    /**
     * May be null. getNewListSize then reports 0, so DiffUtil has no new position to pass to the
     * per-item methods.
     */
    final List newList;

    BaseListDiffCallback(BaseListAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // Read from the adapter on every call. The adapter must keep its old items until
        // DiffUtil.calculateDiff has returned.
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.areItemsEqual(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.areItemsIdentical(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return adapter.getChangePayload(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
    }
}
