package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Header and footer appear only while the wrapped adapter has items, so an empty wrapped adapter
 * gives a count of 0.
 */
public class WrappedHeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends HeaderFooterAdapter<VH> implements AdapterObserver.ObserverHost {

    private RecyclerView.a<VH> wrapped;

    private boolean headerEnabled;

    private boolean footerEnabled;

    private AdapterObserver observer;

    public WrappedHeaderFooterAdapter(RecyclerView.a<VH> adapter, boolean hasHeader, boolean hasFooter) {
        wrapped = adapter;
        // Registered once here; b(RecyclerView) unregisters it.
        observer = new AdapterObserver(this, wrapped, this);
        wrapped.a(observer);
        this.headerEnabled = hasHeader;
        this.footerEnabled = hasFooter;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        wrapped.a(recyclerView);
    }

    @Override
    public void b(RecyclerView recyclerView) {
        super.b(recyclerView);
        wrapped.b(observer);
        wrapped.b(recyclerView);
    }

    /**
     * Callbacks reach the wrapped adapter only for content holders. Header and footer holders stop
     * at super.
     */
    @Override
    public void c(VH holder) {
        super.c(holder);
        if (isContentHolder(holder)) {
            wrapped.c(holder);
        }
    }

    @Override
    public void d(VH holder) {
        super.d(holder);
        if (isContentHolder(holder)) {
            wrapped.d(holder);
        }
    }

    @Override
    public int getContentCount() {
        return wrapped.a();
    }

    @Override
    public boolean hasFooter() {
        return footerEnabled && getContentCount() > 0;
    }

    @Override
    public int getContentViewType(int position) {
        return wrapped.c(position);
    }

    @Override
    public boolean hasHeader() {
        return headerEnabled && getContentCount() > 0;
    }

    /**
     * The wrapped adapter answers for content holders, and super answers for header and footer
     * holders.
     */
    @Override
    public boolean a(VH holder) {
        if (isContentHolder(holder)) {
            return wrapped.a(holder);
        } else {
            return super.a(holder);
        }
    }

    @Override
    public void b(VH holder) {
        super.b(holder);
        if (isContentHolder(holder)) {
            wrapped.b(holder);
        }
    }

    @Override
    protected VH createContentViewHolder(ViewGroup parent, int viewType) {
        return wrapped.a(parent, viewType);
    }

    @Override
    protected void bindContentViewHolder(VH holder, int position) {
        wrapped.c(holder, position);
    }

    /**
     * Content starts after the header, so the offset is 1 while a header is shown and 0 otherwise.
     * The argument is not used.
     */
    @Override
    public int getAdapterOffset(RecyclerView.a<?> adapter) {
        return hasHeader() ? 1 : 0;
    }
}
