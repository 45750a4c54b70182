/*
 * Property delegate for a grid's span count. When the value changes, it sets the new count on the
 * grid's layout manager and re-adds the spacing decoration.
 */
package com.tencent.wetalk.widget

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class SpanCountObservable(
    private val initialValue: Any?,
    initial: Any?,
    private val gridView: AutoFitGridRecyclerView
) : ObservableProperty<Any?>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Both old and new values are cast to Number, so a null or a non-numeric value throws
        // here.
        val newCount = (newValue as Number).toInt()
        if ((oldValue as Number).toInt() != newCount) {
            AutoFitGridRecyclerView.getManager(gridView).spanCount = newCount
            gridView.removeItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(gridView))
            gridView.addItemDecoration(AutoFitGridRecyclerView.getSpacingHelper(gridView))
        }
    }
}
