/*
 * Recycler adapter for the category strip. Each row is first bound by the base adapter, then given
 * the fragment as lifecycle owner and the fragment's view model, so the row's binding can react to
 * live data such as the selected category.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tencent.wetalk.binding.DataBindingViewHolder;
import com.tencent.wetalk.binding.FixedViewTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends FixedViewTypeAdapter<EmotionCategory> {
    final RecyclerView recyclerView;
    final EmotionFragment fragment;

    @Override
    public void onBindItem(DataBindingViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        super.onBindItem(viewHolder, position);
        // Without a lifecycle owner, live data used inside the row's binding would not update the
        // row.
        viewHolder.getBinding().setLifecycleOwner(this.fragment);
        viewHolder.bind(8, (Object) EmotionFragment.getViewModel(this.fragment));
    }

    CategoryAdapter(RecyclerView recyclerView, Context context, int layoutRes, EmotionFragment fragment) {
        super(context, layoutRes);
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }
}
