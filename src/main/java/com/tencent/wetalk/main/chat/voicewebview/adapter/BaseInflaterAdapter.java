package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.RecyclerItemSource;

/**
 * Base adapter that holds one LayoutInflater built from the given context. It supplies
 * RecyclerItemSource grouping defaults: every item in group 0 and no group header view.
 */
public class BaseInflaterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements RecyclerItemSource<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    public BaseInflaterAdapter(Context context){
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater(){
        return inflater;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup e) {
        return null;
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder paramVH, int i) {

    }

}
