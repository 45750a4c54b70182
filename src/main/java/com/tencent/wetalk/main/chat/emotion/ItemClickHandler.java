/*
 * Routes a click on one cell of a paged emotion grid to the owning panel. It looks the item up by
 * position in that page's adapter and passes it to dispatchItemClick; the RecyclerView and view
 * arguments only go through non-null checks.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.core.appbase.RecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

final class ItemClickHandler implements RecyclerAdapter.OnItemClickListener {
        final DataListAdapter $adapter;
        final int $index;
        final EmotionPagedPanel this$0;

        ItemClickHandler(DataListAdapter dataListAdapter, EmotionPagedPanel emotionPagedPanel, int i) {
            this.$adapter = dataListAdapter;
            this.this$0 = emotionPagedPanel;
            this.$index = i;
        }

        @Override
        public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
            Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
            EmotionCategory emotionCategory = this.this$0;
            Object item = this.$adapter.getItem(i);
            // The position is relative to this page's adapter, not to the whole list; a null item
            // throws here, so nothing is dispatched.
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
            emotionCategory.dispatchItemClick(item);
        }
    }
