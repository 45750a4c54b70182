/*
 * Concrete DataListAdapter for a single row layout: every view type gets a SimpleViewHolder built
 * from the layout id given at construction, so viewType is ignored.
 */
package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;

public class SimpleListAdapter<DATA> extends DataListAdapter<DATA, SimpleViewHolder> {

    private int layoutId;

    public SimpleListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(parent, layoutId);
    }
}
