/*
 * Item decoration for the items of a list owned by a channel-list view holder. It sets a negative
 * left offset on items so that neighbouring items overlap.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.DisplayUtils;

public final class ChannelListItemDecoration extends RecyclerView.ItemDecoration {
    final ChannelListAdapter.ChannelListViewHolder holder;

    ChannelListItemDecoration(ChannelListAdapter.ChannelListViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.f(view);

        // shift every item except the last one 3dp to the left
        if (holder.getAdapter().getItemCount() > 1
                && position != holder.getAdapter().getItemCount() - 1) {
            outRect.left = DisplayUtils.dpToPxSystem(-3f);
        }
    }
}
