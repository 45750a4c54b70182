/*
 * RecyclerView adapter backed by one ArrayList. Each mutator changes that list and then sends the
 * matching notify call with the same positions, so the list and the notifications stay in step.
 * When ignoreDuplicates is set, single and bulk adds skip items that are already present by
 * equals. setItems replaces the whole list, inserting a plain range when empty and otherwise
 * dispatching a DiffUtil result. areItemsEqual, areItemsIdentical and getChangePayload are
 * overridable hooks with equals, reference-identity and null defaults.
 */
package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import android.support.v7.util.DiffUtil;

public abstract class BaseListAdapter<Data, VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<VH> {
    /**
     * Package-private and exposed by getItems without copying, so outside edits bypass the notify
     * calls.
     */
    List<Data> items = new ArrayList<>();
    protected boolean ignoreDuplicates = false;
    public BaseListAdapter(Context context) {
        super(context);
    }

    /**
     * Compares only against items already held, not within the incoming collection, so two equal
     * elements in one batch both survive.
     */
    private List<Data> filterDuplicates(Collection<? extends Data> collection) {
        ArrayList<Data> arrayList = new ArrayList<>();
        for (Data data : collection) {
            if (!this.items.contains(data)) {
                arrayList.add(data);
            }
        }
        return arrayList;
    }

    /**
     * Matches the first element equal to data via indexOf and swaps in the new instance; returns
     * false, with no notification, when nothing matches.
     */
    public boolean replaceItem(Data data) {
        int indexOfItem = indexOfItem(data);
        if (indexOfItem == -1) {
            return false;
        }
        this.items.set(indexOfItem, data);
        notifyItemChanged(indexOfItem);
        return true;
    }

    protected List<Data> getItems() {
        return this.items;
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * On an empty adapter no diff is needed, so the whole list is announced as one inserted range
     * starting at 0; a null list there is a no-op.
     */
    public void setItems(List<? extends Data> list) {
        if (this.items.isEmpty()) {
            if (list == null) {
                return;
            }
            this.items.addAll(list);
            notifyItemRangeInserted(0, list.size());
            return;
        }
        // Order matters: the diff is computed while items still hold the old contents, then the
        // list is replaced, then updates are dispatched so observers see positions of the new
        // list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseListDiffCallback(this, list));
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        diffResult.dispatchUpdatesTo(this);
    }

    public Data getItem(int i) {
        return this.items.get(i);
    }

    public void removeItem(int i) {
        this.items.remove(i);
        notifyItemRemoved(i);
    }

    public Data getItemById(long j) {
        // Returns null when hasStableIds() is false or no position matches.
        if (!hasStableIds()) {
            return null;
        }
        // Linear scan comparing getItemId at every position.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == j) {
                return getItem(i);
            }
        }
        return null;
    }

    public void insertItem(int i, Data data) {
        if (data == null) {
            return;
        }
        // With ignoreDuplicates, an equal item already present is dropped silently; i must lie in
        // 0..size or add throws.
        if (!this.ignoreDuplicates || !this.items.contains(data)) {
            this.items.add(i, data);
            notifyItemInserted(i);
        }
    }

    public int indexOfItem(Data data) {
        return this.items.indexOf(data);
    }

    public void addItems(Collection<? extends Data> collection) {
        if (collection == null) {
            return;
        }
        if (this.ignoreDuplicates) {
            collection = filterDuplicates(collection);
        }
        // Captured before addAll. For example, 3 items plus 2 new ones notifies the range (3, 2);
        // the size used is that of the filtered collection.
        int start = getItemCount();
        this.items.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    public void insertItems(int i, Collection<? extends Data> collection) {
        if (collection == null) {
            return;
        }
        if (this.ignoreDuplicates) {
            collection = filterDuplicates(collection);
        }
        this.items.addAll(i, collection);
        notifyItemRangeInserted(i, collection.size());
    }

    public void addItem(Data data) {
        if (data == null) {
            return;
        }
        if (!this.ignoreDuplicates || !this.items.contains(data)) {
            this.items.add(data);
            notifyItemInserted(this.items.size() - 1);
        }
    }

    /**
     * Overwrites positions i through i+size-1 in place; the list must fit inside the current
     * items. For example, i=2 with 3 elements sets positions 2, 3 and 4, then notifies (2, 3).
     */
    public void replaceItems(int i, List<Data> list) {
        int i2 = i;
        for (Data data : list) {
            int i3 = i2 + 1;
            this.items.set(i2, data);
            i2 = i3;
        }
        notifyItemRangeChanged(i, list.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    protected boolean areItemsEqual(Data data, Data data2) {
        return Objects.equals(data, data2);
    }

    protected boolean areItemsIdentical(Data data, Data data2) {
        return data == data2;
    }

    protected Object getChangePayload(Data data, Data data2) {
        return null;
    }
}
