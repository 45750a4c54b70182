package com.tencent.wetalk.widget;

import unnamed.Pair2;

/**
 * Applies the pair's first item as the grid's column count; the value is read when run, not when
 * this object is created.
 */
final class ColumnCountUpdater implements Runnable {
    final AutoFitGridRecyclerView gridView;
    final Pair2 columnsProvider;


    @Override
    public final void run() {
        AutoFitGridRecyclerView.updateActualColumnCount(gridView, ((Number) columnsProvider.getFirstItem()).intValue());
    }

    ColumnCountUpdater(AutoFitGridRecyclerView autoFitGridRecyclerView, Pair2 pair2) {
        this.gridView = autoFitGridRecyclerView;
        this.columnsProvider = pair2;
    }
}
