/*
 * Boolean delegated property that clears the view model's new message count when the value flips
 * from false to true.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.helper.mutable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ChatObservableProperty(private val owner: Any, initialValue: Boolean, private val viewModel: ChatViewModel) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Writing true again, or changing to false, leaves the count as it is.
        if (oldValue!=newValue&&newValue) {
            viewModel.newMessageCount.mutable()?.value = 0
        }
    }
}
