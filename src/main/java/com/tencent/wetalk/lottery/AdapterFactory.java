/*
 * Supplies the history list adapter for a LotteryHistoryFragment: invoke() takes the fragment's
 * context, creates a LotteryHistoryAdapter, registers the fragment as its load-more listener and
 * attaches an item click listener bound to the same adapter.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<LotteryHistoryAdapter> implements Function0<LotteryHistoryAdapter> {

    @Override
    public final LotteryHistoryAdapter invoke() {
        Context context = fragment.getContext();
        // A fragment with no context makes invoke() throw NullPointerException instead of
        // returning an adapter.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            LotteryHistoryAdapter adapter;
            LotteryHistoryAdapter lotteryHistoryAdapter = new LotteryHistoryAdapter(context);
            adapter = lotteryHistoryAdapter;
            adapter.setOnLoadMoreListener(this.fragment);
            // The click listener holds the adapter so it can look up the clicked row's item by
            // position.
            adapter.setOnItemClickListener(new LotteryInfoItemClickListener(adapter));
            return lotteryHistoryAdapter;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    final LotteryHistoryFragment fragment;

    AdapterFactory(LotteryHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
