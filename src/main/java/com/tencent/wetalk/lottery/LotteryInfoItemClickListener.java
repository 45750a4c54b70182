/*
 * Opens the detail of a tapped history row: it looks up the item at the clicked position in the
 * adapter and posts it as a LotteryInfo through LotteryMainActivity's companion navigator.
 */
package com.tencent.wetalk.lottery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.internal.Intrinsics;

final class LotteryInfoItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {

    @Override
    public final void onItemClicked(int position, RecyclerView recyclerView, View v) {
        // The RecyclerView and View arguments are not used, but both must be non-null or these
        // checks throw.
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(v, "<anonymous parameter 2>");
        LotteryMainActivity.Navigator navigator = LotteryMainActivity.Companion;
        Object item = adapter.getItem(position);
        // A null item at the clicked position throws NullPointerException instead of navigating.
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        navigator.postShowLotteryDetail((LotteryInfo) item);
    }

    final LotteryHistoryAdapter adapter;

    LotteryInfoItemClickListener(LotteryHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
