/*
 * Adapter base that routes item clicks and sub-item clicks or long clicks from per-holder listener
 * objects to the listeners set on it, and ties per-item LiveData to view holders. When
 * hasStableIds() is true, each item id gets a list from createLiveDataList the first time it is
 * looked up. While a holder's view is attached, one observer per holder watches every LiveData in
 * that list, and each non-null change rebinds the holder with the value as a payload. The
 * RecyclerView is held weakly, and item clicks and LiveData updates are dropped while it is
 * missing.
 */
package com.tencent.wetalk.core.appbase;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.Logger3;

@SuppressWarnings("ALL")
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    static final String TAG = "BaseRecyclerViewAdapter";
    /**
     * Weak so the adapter does not keep the RecyclerView alive; null until onAttachedToRecyclerView runs,
     * and cleared again in onDetachedFromRecyclerView.
     */
    private WeakReference<RecyclerView> recyclerViewRef;

    /**
     * Package-private so the listener classes read it when a click happens, not when the holder
     * was bound.
     */
    OnItemClickListener itemClickListener;
    OnSubItemClickListener subItemClickListener;
    OnSubItemLongClickListener subItemLongClickListener;
    private Context context;
    /**
     * Keyed by item id; entries are added on first lookup and not removed in this class, so an id
     * keeps its list for the adapter's life.
     */
    private LongSparseArray<List<LiveData<?>>> liveDataMap = new LongSparseArray<>();

    /**
     * One observer per holder, created on first attach and reused on later attaches, even after
     * the holder is rebound to another item.
     */
    private Map<VH, Observer<?>> observerMap = new HashMap<>();

    /**
     * These forwarders look up the current sub-item listeners at click time, so a listener set
     * after binding still receives clicks.
     */
    OnSubItemClickListener subItemClickForwarder = new SubItemClickForwarder(this);
    OnSubItemLongClickListener subItemLongClickForwarder = new SubItemLongClickForwarder(this);

    /**
     * Rebinds its holder when a watched LiveData changes. A null value triggers no rebind, and the
     * change is dropped when no RecyclerView is attached or no position can be found.
     */
    @SuppressWarnings("ALL")
    private final class LiveDataObserver<T> implements Observer<T> {
        private VH holder;

        LiveDataObserver(VH holder) {
            this.holder = holder;
        }

        @Override
        public void onChanged(@Nullable T t) {
            Logger3.debug(TAG, "LiveData onChanged: " + t);
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView == null) {
                return;
            }
            // getAdapterPosition gives NO_POSITION while the holder is removed or an adapter
            // update is pending, so the item id is searched instead; for example, the holder for
            // id 42 whose item now sits at index 3 is rebound at 3.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                Logger3.warn(TAG, "failed to getAdapterPosition: " + String.valueOf(holder));
                position = findPositionForId(holder.getItemId());
                if (position == RecyclerView.NO_POSITION) {
                    Logger3.warn(TAG, "failed to findItemPositionForId: " + String.valueOf(holder));
                    return;
                }
            }
            List<Object> partials = new ArrayList<>(1);
            if (t != null) {
                partials.add(t);
                // Calls the payload form of onBindViewHolder, which in RecyclerView.Adapter falls
                // back to the two-argument form unless a subclass overrides it.
                onBindViewHolder(holder, position, partials);
            }
        }
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * NO_POSITION is -1, so it fails here, as does any index at or past getItemCount().
     */
    boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }

    protected @Nullable
    RecyclerView getRecyclerView() {
        return recyclerViewRef != null ? recyclerViewRef.get() : null;
    }

    protected void bindSubItemLongClick(boolean bind, VH holder, View subItemView) {
        if (bind) {
            subItemView.setOnLongClickListener(new SubItemLongClickListener(this, holder));
        } else {
            subItemView.setLongClickable(false);
            subItemView.setOnLongClickListener(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Logger3.debug(TAG, "onBindViewHolder: " + position);
        // A new listener is made on each bind; without an item listener the old one is cleared, so
        // recycled views do not keep it.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        // Empty unless hasStableIds() is true; otherwise the list for this id is created on first use.
        List<LiveData<?>> liveDataList = getLiveDataList(holder.getItemId());
        if (!liveDataList.isEmpty()) {
            onBindLiveData(holder, position, liveDataList);
        }
    }

    /**
     * Hook called from onBindViewHolder only when the item's LiveData list is non-empty; the
     * default does nothing.
     */
    protected void onBindLiveData(@NonNull VH holder, final int position, @NonNull List<LiveData<?>> liveDataList) {
    }

    public Context getContext() {
        return context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSubItemClickListener(OnSubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

    public void setSubItemLongClickListener(OnSubItemLongClickListener subItemLongClickListener) {
        this.subItemLongClickListener = subItemLongClickListener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerViewRef = null;
    }

    protected void bindSubItemClick(boolean bind, VH holder, View subItemView) {
        if (bind) {
            subItemView.setOnClickListener(new SubItemClickListener(this, holder));
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickable is
            // turned off after it.
            subItemView.setOnClickListener(null);
            subItemView.setClickable(false);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        Logger3.debug(TAG, "onViewAttachedToWindow: " + holder);
        List<LiveData<?>> mutableLiveDataList = getLiveDataList(holder.getItemId());
        for (LiveData<?> liveData : mutableLiveDataList) {
            // With create=true the observer is never null. observeForever ignores lifecycles, so
            // the removal in onViewDetachedFromWindow is what stops updates to this holder.
            liveData.observeForever(Objects.requireNonNull(getObserver(holder, true)));
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // setLayoutManager must run before setAdapter, or attaching throws here.
        if (recyclerView.getLayoutManager() == null) {
            throw new IllegalStateException("You must call setLayoutManager first");
        }
        // Linear layout managers are told to recycle their children when the RecyclerView is
        // detached from its window.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);
        }
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    /**
     * With create false it only looks up, so detaching never makes an observer just to remove it.
     */
    @SuppressWarnings("ALL")
    private Observer getObserver(VH holder, boolean create) {
        Observer<?> observer = observerMap.get(holder);
        if (observer == null && create) {
            observer = new LiveDataObserver(holder);
            observerMap.put(holder, observer);
        }
        return observer;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        Logger3.debug(TAG, "onViewDetachedFromWindow: " + holder);
        List<LiveData<?>> mutableLiveDataList = getLiveDataList(holder.getItemId());
        for (LiveData<?> liveData : mutableLiveDataList) {
            Observer observer = getObserver(holder, false);
            if (observer != null) {
                //noinspection unchecked
                liveData.removeObserver(observer);
            }
        }
    }

    private List<LiveData<?>> getLiveDataList(long id) {
        // Without stable ids, items get no LiveData and nothing is cached.
        if (!hasStableIds()) {
            // empty
            return new ArrayList<>();
        }
        List<LiveData<?>> liveDataList = liveDataMap.get(id);
        if (liveDataList == null) {
            liveDataList = createLiveDataList(id);
            liveDataMap.put(id, liveDataList);
        }
        return liveDataList;
    }

    /**
     * Hook called once per id on first lookup; the default empty list means nothing is observed
     * for that item.
     */
    protected List<LiveData<?>> createLiveDataList(long id) {
        return new ArrayList<>();
    }

    /**
     * Linear scan comparing getItemId(i) with itemId, so the cost grows with item count; NO_POSITION when
     * not found or when hasStableIds() is false.
     */
    protected final int findPositionForId(long itemId) {
        if (!hasStableIds()) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Each callback gets the adapter position read at click time and checked against
     * getItemCount().
     */
    public interface OnItemClickListener {
        void onItemClicked(int position, @NonNull RecyclerView rv, @NonNull View itemView);
    }

    public interface OnSubItemClickListener {
        void onSubItemClicked(RecyclerView.ViewHolder holder, int position, @NonNull View subItemView);
    }

    public interface OnSubItemLongClickListener {
        void onSubItemLongClick(RecyclerView.ViewHolder holder, int position, @NonNull View longClickedView);
    }
}
