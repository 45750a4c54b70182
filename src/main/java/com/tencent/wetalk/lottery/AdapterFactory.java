package com.tencent.wetalk.lottery;

import android.content.Context;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

/**
 * Builds the history adapter when invoked. The fragment must be attached, since a null context
 * ends in a throw.
 */
final class AdapterFactory extends Lambda<LotteryHistoryAdapter> implements Function0<LotteryHistoryAdapter> {

    @Override
    public final LotteryHistoryAdapter invoke() {
        Context context = fragment.getContext();
        if (context != null) {
            Intrinsics.a(context, "context!!");
            LotteryHistoryAdapter adapter;
            LotteryHistoryAdapter lotteryHistoryAdapter = new LotteryHistoryAdapter(context);
            adapter = lotteryHistoryAdapter;
            // The fragment receives load-more events, and item clicks open the lottery detail.
            adapter.setOnLoadMoreListener(this.fragment);
            adapter.setOnItemClickListener(new LotteryInfoItemClickListener(adapter));
            return lotteryHistoryAdapter;
        }
        Intrinsics.a();
        throw null;
    }

    final LotteryHistoryFragment fragment;

    AdapterFactory(LotteryHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
