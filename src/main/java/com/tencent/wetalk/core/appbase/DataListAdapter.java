/*
 * Keeps an ordered list of items for a RecyclerView and turns each change into the matching notify
 * call, so rows animate instead of all redrawing. setItems either replaces everything or diffs
 * through ListDiffCallback, which reads this adapter's list and its three overridable comparison
 * hooks. The single-item and bulk add/insert methods can skip duplicates when uniqueItems is on.
 */
package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import android.support.v7.util.DiffUtil;

public abstract class DataListAdapter<Data, VH extends RecyclerView.ViewHolder>
        extends BaseRecyclerViewAdapter<VH> {

    /**
     * Backing list; ListDiffCallback reads it directly as the old list while a diff is computed,
     * so it must still hold the old items at that moment.
     */
    List<Data> items = new ArrayList<>();
    /**
     * When true, addItem, insertItem, addAll and insertAll skip items already present by equals;
     * setItems, replaceItem and replaceRange ignore it.
     */
    protected boolean uniqueItems = false;

    public DataListAdapter(Context context) {
        super(context);
    }

    public void diffUpdateItems(List<? extends Data> items) {
        setItems(items, false);
    }

    public Data getItem(int position) {
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    /**
     * Linear scan comparing getItemId per position; returns null when stable ids are off or no
     * position carries that id.
     */
    public Data getLiveDataList(long itemId) {
        if (!hasStableIds()) return null;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return getItem(i);
            }
        }
        return null;
    }

    /**
     * With replace true the list is swapped and fully redrawn; otherwise an empty list gets one
     * range insert and a non-empty one is diffed. A null newItems clears the list in the replace
     * and diff paths but changes nothing when the list is already empty.
     */
    public void setItems(List<? extends Data> newItems, boolean replace) {
        if (replace) {
            // replace
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            //noinspection NotifyDataSetChanged
            notifyDataSetChanged();
        } else {
            // diff
            if (items.isEmpty()) {
                if (newItems == null) return;
                items.addAll(newItems);
                notifyItemRangeInserted(0, newItems.size());
            } else {
                // The diff must be calculated before items is cleared, since the callback reads
                // the old list from items; updates are dispatched only after items holds the new
                // list, so rebinding sees the new data.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this,
                        newItems));
                items.clear();
                if (newItems != null) {
                    items.addAll(newItems);
                }
                diffResult.dispatchUpdatesTo(this);
            }
        }
    }

    @SuppressWarnings({"unused"})
    public boolean replaceItem(Data newItem) {
        // Located by equals, so newItem replaces the first existing element equal to it; returns
        // false when there is none.
        int i = indexOfItem(newItem);
        if (i == -1) return false;
        items.set(i, newItem);
        notifyItemChanged(i);
        return true;
    }

    protected boolean areItemsTheSame(Data item1, Data item2) {
        return Objects.equals(item1, item2);
    }

    protected boolean areContentsTheSame(Data item1, Data item2) {
        // Identity, not equals: equal but distinct instances count as changed, so a diff that
        // swaps in fresh copies rebinds every matching row unless a subclass overrides this.
        return item1 == item2;
    }

    protected Object getChangePayload(Data item1, Data item2) {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void insertItem(int position, Data item) {
        if (item == null) return;
        if (uniqueItems && items.contains(item)) return;
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        // ArrayList.remove throws IndexOutOfBoundsException for a position outside 0..size-1,
        // before anything is notified.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(Data item) {
        if (item == null) return;
        if (uniqueItems && items.contains(item)) return;
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(Collection<? extends Data> newItems) {
        if (newItems == null) return;
        if (uniqueItems) {
            // Filtering only checks against items already in the list, so duplicates inside
            // newItems survive: with items [A,B] and newItems [B,C,C], [C,C] is appended.
            newItems = filterUnique(newItems);
        }
        int oldSize = getItemCount();
        items.addAll(newItems);
        // Uses the filtered size, so the reported range matches what was actually appended.
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    public void insertAll(int position, Collection<? extends Data> newItems) {
        if (newItems == null) return;
        if (uniqueItems) {
            newItems = filterUnique(newItems);
        }
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    protected List<Data> getItems() {
        return items;
    }

    public int indexOfItem(Data item) {
        return items.indexOf(item);
    }

    public void clearItems() {
        items.clear();
        //noinspection NotifyDataSetChanged
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private List<Data> filterUnique(Collection<? extends Data> newItems) {
        List<Data> tmp = new ArrayList<>();
        for (Data newItem : newItems) {
            if (!items.contains(newItem)) {
                tmp.add(newItem);
            }
        }
        return tmp;
    }

    public void replaceRange(int start, List<Data> newItems) {
        // Overwrites in place from start; every target position must already exist, because
        // List.set does not grow the list, and the whole range is then reported as changed.
        int pos = start;
        for (Data item : newItems) {
            items.set(pos, item);
            pos++;
        }
        notifyItemRangeChanged(start, newItems.size());
    }
}
