/*
 * Delegates a grid's span count. A change to a different integer value is pushed to the grid's
 * layout manager, and then the spacing decoration is removed and added again.
 */
package com.tencent.wetalk.widget

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class SpanCountObserver(
    private val initialValue: Any?,
    initial: Any?,
    private val gridView: AutoFitGridRecyclerView
) : ObservableProperty<Any?>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val newCount = (newValue as Number).toInt()
        if ((oldValue as Number).toInt() != newCount) {
            // Re-adding the same decoration after this makes the grid work out item offsets again
            // for the new column count.
            AutoFitGridRecyclerView.getManager(gridView).spanCount = newCount
            gridView.removeItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(gridView))
            gridView.addItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(gridView))
        }
    }
}
