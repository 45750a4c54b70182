/*
 * HeaderFooterAdapter that takes its content rows, view types and holders from a wrapped adapter.
 * It adds header and footer rows only while that adapter has items. It observes the wrapped
 * adapter from construction, toggles that registration on attach and detach, and forwards those
 * calls too. Per-holder callbacks reach the wrapped adapter only for content holders.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class WrappedHeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends HeaderFooterAdapter<VH> implements AdapterObserver.ObserverHost {

    private RecyclerView.Adapter<VH> wrapped;

    private boolean headerEnabled;

    private boolean footerEnabled;

    private AdapterObserver observer;

    /**
     * Guards against registering the observer twice or unregistering it when it is not registered,
     * both of which the adapter's observable rejects by throwing.
     */
    private boolean observerRegistered;

    public WrappedHeaderFooterAdapter(RecyclerView.Adapter<VH> adapter, boolean hasHeader, boolean hasFooter) {
        wrapped = adapter;
        // Registered here; onDetachedFromRecyclerView unregisters it and onAttachedToRecyclerView registers it again.
        observer = new AdapterObserver(this, wrapped, this);
        wrapped.registerAdapterDataObserver(observer);
        observerRegistered = true;
        this.headerEnabled = hasHeader;
        this.footerEnabled = hasFooter;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!observerRegistered) {
            wrapped.registerAdapterDataObserver(observer);
            observerRegistered = true;
        }
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (observerRegistered) {
            wrapped.unregisterAdapterDataObserver(observer);
            observerRegistered = false;
        }
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Header and footer holders do not belong to the wrapped adapter, so they are kept from
        // it.
        if (isContentHolder(holder)) {
            wrapped.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        if (isContentHolder(holder)) {
            wrapped.onViewRecycled(holder);
        }
    }

    @Override
    public int getContentCount() {
        return wrapped.getItemCount();
    }

    @Override
    public boolean hasFooter() {
        // With an empty wrapped adapter both extra rows vanish, so getItemCount is 0 rather than 1
        // or 2.
        return footerEnabled && getContentCount() > 0;
    }

    @Override
    public int getContentViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public boolean hasHeader() {
        return headerEnabled && getContentCount() > 0;
    }

    @Override
    public boolean onFailedToRecycleView(VH holder) {
        if (isContentHolder(holder)) {
            return wrapped.onFailedToRecycleView(holder);
        } else {
            return super.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (isContentHolder(holder)) {
            wrapped.onViewAttachedToWindow(holder);
        }
    }

    @Override
    protected VH createContentViewHolder(ViewGroup parent, int viewType) {
        // Uses the public createViewHolder so the library also records the view type on the
        // holder, which isContentHolder reads later.
        return wrapped.createViewHolder(parent, viewType);
    }

    @Override
    protected void bindContentViewHolder(VH holder, int position) {
        // The position is already the content index, shifted by HeaderFooterAdapter.
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getAdapterOffset(RecyclerView.Adapter<?> adapter) {
        // Ignores its argument: content starts at 1 when a header is shown, else at 0.
        return hasHeader() ? 1 : 0;
    }
}
