/*
 * Adapter base that puts an optional header row before the subclass's content rows and an optional
 * footer row after them. Positions map to content indexes by subtracting one when a header is
 * shown, and the two extra rows get reserved negative view types. Every view holder, header and
 * footer included, comes from createContentViewHolder.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private int getExtraCount() {
        int extra = 0;
        if (hasHeader()) {
            extra++;
        }
        if (hasFooter()) {
            extra++;
        }
        return extra;
    }

    @Override
    public final int getItemCount() {
        // Example: a header and a footer with 3 content rows give 5 items.
        return getExtraCount() + getContentCount();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // The header is tested first. With both enabled and 3 content rows, position 0 binds the
        // header, position 4 binds the footer, and positions 1 to 3 bind content indexes 0 to 2.
        if (hasHeader() && position == 0) {
            bindHeader(holder);
        } else if (hasFooter() && position == getItemCount() - 1) {
            bindFooter(holder);
        } else {
            int trueIndex;
            if (hasHeader()) {
                trueIndex = position - 1;
            } else {
                trueIndex = position;
            }
            bindContentViewHolder(holder, trueIndex);
        }
    }

    /**
     * Content view types must avoid these two reserved values, or their holders are treated as
     * header or footer.
     */
    protected boolean isContentHolder(VH holder) {
        if (hasHeader() || hasFooter()) {
            final int t = holder.getItemViewType();
            switch (t) {
                case Integer.MIN_VALUE:
                case -0x7FFFFFFF:
                    return false;
            }
        }
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return Integer.MIN_VALUE;
        } else if (hasFooter() && position == getItemCount() - 1) {
            return -0x7FFFFFFF;
        } else {
            int trueIndex;
            if (hasHeader()) {
                trueIndex = position - 1;
            } else {
                trueIndex = position;
            }
            return getContentViewType(trueIndex);
        }
    }

    public abstract boolean hasHeader();

    public abstract boolean hasFooter();

    protected abstract VH createContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindContentViewHolder(VH holder, int position);

    protected void bindFooter(RecyclerView.ViewHolder holder) {
    }

    protected void bindHeader(RecyclerView.ViewHolder holder) {
    }

    public abstract int getContentCount();

    public abstract int getContentViewType(int position);
}
