/*
 * Opens the detail screen for the moment behind a tapped message, passing its moment id, author id
 * and comment id, with the activity as the launching context.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

final class ItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    final MomentMsgAdapter adapter;
    final AdapterFactory owner;

    ItemClickListener(MomentMsgAdapter adapter, AdapterFactory adapterFactory) {
        this.adapter = adapter;
        this.owner = adapterFactory;
    }

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        // getItem can return null for position i, and then the tap does nothing.
        MomentMsgInfo info = this.adapter.getItem(i);
        if (info != null) {
            MomentDetailActivity.Companion.start(this.owner.activity, info.getMomentId(), info.getMomentAuthorId(), info.getCommentId());
        }
    }
}
