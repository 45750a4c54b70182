package com.tencent.wetalk.widget

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class SpanCountObservable(
    private val initialValue: Any?,
    initial: Any?,
    private val gridView: AutoFitGridRecyclerView
) : ObservableProperty<Any?>(initial) {

    override fun a(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val newCount = (newValue as Number).toInt()
        // Values compare after toInt(), so 3 and 3.7 count as equal; a null or non-Number value
        // throws here.
        if ((oldValue as Number).toInt() != newCount) {
            gridView.gridLayoutManager.l(newCount)
            gridView.updateRowSpacing(gridView.oldSpanCount)
            gridView.updateColumnSpacing(gridView.oldSpanCount)
        }
    }
}
