/*
 * Deferred task that reads the first component of the stored pair as an int and passes it to the
 * grid's updateActualColumnCount when run.
 */
package com.tencent.wetalk.widget;

import kotlin.Pair;

final class ColumnCountUpdater implements Runnable {
    final AutoFitGridRecyclerView gridView;
    final Pair columnsProvider;


    @Override
    public final void run() {
        AutoFitGridRecyclerView.updateActualColumnCount(gridView, ((Number) columnsProvider.component1()).intValue());
    }

    ColumnCountUpdater(AutoFitGridRecyclerView autoFitGridRecyclerView, Pair columnsProvider) {
        this.gridView = autoFitGridRecyclerView;
        this.columnsProvider = columnsProvider;
    }
}
