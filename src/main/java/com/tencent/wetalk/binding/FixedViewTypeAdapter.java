/*
 * A list adapter in which every row uses the one layout given at construction, whatever view type
 * is asked for.
 */
package com.tencent.wetalk.binding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class FixedViewTypeAdapter<Data> extends DataBindingListAdapter<Data> {

    private final int viewType;

    public FixedViewTypeAdapter(Context context, int viewType) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.viewType = viewType;
    }

    /**
     * The viewType argument is ignored, and the stored constructor value is returned as the layout
     * id.
     */
    @Override
    public int getLayoutId(int viewType) {
        return this.viewType;
    }
}
