/*
 * Backs PhoneMediaAdapter.isSelectionEnabled. After every assignment, even of the same value, it
 * clears the adapter's selection and rebinds all rows, so the checkboxes show or hide.
 */
package com.tencent.wetalk.main.chat.image

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectionDelegate(defaultValue: Boolean, private val owner: PhoneMediaAdapter) : ObservableProperty<Boolean>(defaultValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        owner.run {
            clearSelection()
            notifyDataSetChanged()
        }
    }
}
