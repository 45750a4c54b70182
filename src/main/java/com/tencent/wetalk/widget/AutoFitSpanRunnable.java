/*
 * Runnable that applies a span count to an auto-fit grid when it runs. It takes a Number from the
 * pair via c() and passes its int value to setSpans.
 */
package com.tencent.wetalk.widget;

import kotlin.Pair;

final class AutoFitSpanRunnable implements Runnable {
    final AutoFitGridRecyclerView recyclerView;
    final Pair spanPair;

    AutoFitSpanRunnable(AutoFitGridRecyclerView recyclerView, Pair spanPair) {
        this.recyclerView = recyclerView;
        this.spanPair = spanPair;
    }

    @Override
    public final void run() {
        AutoFitGridRecyclerView.setSpans(recyclerView, ((Number) spanPair.c()).intValue());
    }
}
