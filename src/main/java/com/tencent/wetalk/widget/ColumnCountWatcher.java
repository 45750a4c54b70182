/*
 * Watches an integer column-count property and, whenever its value changes, pushes the new count
 * to the grid's layout manager and reattaches the grid's spacing decoration so item offsets are
 * worked out again.
 */
package com.tencent.wetalk.widget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ColumnCountWatcher extends ObservableProperty {
    final Object initialValue;
    final AutoFitGridRecyclerView gridView;

    public ColumnCountWatcher(Object initialValue, Object value, AutoFitGridRecyclerView autoFitGridRecyclerView) {
        super(value);
        this.initialValue = initialValue;
        this.gridView = autoFitGridRecyclerView;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        int newCount = ((Number) newValue).intValue();
        // An assignment of an equal value (for example 3 to 3) does nothing; removing and
        // re-adding the same decoration makes the RecyclerView recompute offsets with the new span
        // count.
        if (((Number) oldValue).intValue() != newCount) {
            AutoFitGridRecyclerView.getManager(this.gridView).setSpanCount(newCount);
            this.gridView.removeItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(this.gridView));
            this.gridView.addItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(this.gridView));
        }
    }
}
