/*
 * Adapts DataListAdapter to DiffUtil: the adapter's current items act as the old list and the list
 * passed in acts as the new one. Item identity, content equality and change payloads are delegated
 * to the adapter's overridable hooks.
 */
package com.tencent.wetalk.core.appbase;

import java.util.List;

import android.support.v7.util.DiffUtil;

/**
 * Callback used to diff lists.
 */
@SuppressWarnings("WeakerAccess")
class ListDiffCallback extends DiffUtil.Callback {
    final DataListAdapter adapter;
    final List newList;
    ListDiffCallback(DataListAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // Read live from the adapter, so the size is right only while setItems has not yet cleared
        // items.
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        // A null new list counts as empty, so the diff reports every old item as removed.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions past the end of either list give not-the-same instead of indexing out of
        // range.
        if ((oldItemPosition < adapter.items.size()) && (newItemPosition < newList.size())) {
            return adapter.areItemsTheSame(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if ((oldItemPosition < adapter.items.size()) && (newItemPosition < newList.size())) {
            return adapter.areContentsTheSame(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
        }
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if ((oldItemPosition < adapter.items.size()) && (newItemPosition < newList.size())) {
            return adapter.getChangePayload(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
        }
        return null;
    }
}
