package com.tencent.wetalk.minepage.moment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that forwards a tap on any view to the user icon in the same view holder's item
 * view, calling callOnClick so the icon's own click handler runs.
 */
final class UserIconClickListener2 implements View.OnClickListener {
    final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        View view2 = this.holder.itemView;
        // The item view is read at click time, so it is the holder's current view.
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        ((ImageView) view2.findViewById(ViewIds.userIcon)).callOnClick();
    }

    UserIconClickListener2(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
