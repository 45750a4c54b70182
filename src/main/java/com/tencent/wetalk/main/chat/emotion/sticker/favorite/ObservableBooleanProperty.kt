/*
 * Backs a Boolean delegated property that starts at the value argument and signals the given
 * FavoriteStickerAdapter after every write through the delegate.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class ObservableBooleanProperty(private val initialValue: Boolean, value: Boolean, private val callback: FavoriteStickerAdapter) : ObservableProperty<Boolean>(value) {

    /**
     * Calls callback.notifyDataSetChanged() on every invocation, without comparing oldValue and newValue.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        callback.notifyDataSetChanged()
    }
}
