/*
 * Click listener that forwards a tap on any view to the like button in the same view holder's item
 * view. callOnClick runs that button's own click handler, so both views behave the same.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class LikeButtonClickListener implements View.OnClickListener {
    final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        View view2 = this.holder.itemView;
        // The item view is read at click time, so it is the holder's current view.
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        ((ImageView) view2.findViewById(ViewIds.likeButton)).callOnClick();
    }

    LikeButtonClickListener(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
