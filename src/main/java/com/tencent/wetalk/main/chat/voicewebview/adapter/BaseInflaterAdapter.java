package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Base adapter that holds one LayoutInflater built from the given context. It supplies
 * StickyHeaderAdapter grouping defaults: every item in group 0 and no group header view.
 */
public abstract class BaseInflaterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    public BaseInflaterAdapter(Context context){
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater(){
        return inflater;
    }

    @Override
    public long getHeaderId(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup e) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder paramVH, int i) {

    }

}
