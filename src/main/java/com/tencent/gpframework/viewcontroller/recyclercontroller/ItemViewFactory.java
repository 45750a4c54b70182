package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Written from its caller (HotGuildViewHolderFactory): an adapter of one row whose holder the
 * subclass builds.
 */
public abstract class ItemViewFactory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
