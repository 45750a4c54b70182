/*
 * Forwards every assignment of an observed direction property to the message view holder, so the
 * holder applies the new direction as soon as the property changes.
 */
package com.tencent.wetalk.main.chat.viewholder;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class DirectionObservable extends ObservableProperty {

    final Object initialValue;
    final BaseMsgViewHolder holder;

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The property is stored as Object, so the new value must be a Number; its int value is
        // what applyDirection receives.
        int direction = ((Number) newValue).intValue();
        this.holder.applyDirection(direction);
    }

    public DirectionObservable(Object initialValue, Object startValue, BaseMsgViewHolder holder) {
        super(startValue);
        this.initialValue = initialValue;
        this.holder = holder;
    }
}
