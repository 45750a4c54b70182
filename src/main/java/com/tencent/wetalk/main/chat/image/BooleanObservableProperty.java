/*
 * Observable property delegate whose afterChange hook clears the owning ImageSelectAdapter's
 * selection and then redraws all of its items. The old and new values are unboxed to booleans but
 * never compared, so the reset runs on every change the base class reports. The value passed to
 * super is the live value, while initialValue is kept only as a separate field.
 */
package com.tencent.wetalk.main.chat.image;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ObservableProperty;

public final class BooleanObservableProperty extends ObservableProperty {
    final Object initialValue;
    final ImageSelectAdapter owner;

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        boolean newState = ((Boolean)newValue).booleanValue();
        boolean oldState = ((Boolean)oldValue).booleanValue();
        // Selection is cleared before notifyDataSetChanged so that rebinding shows the emptied
        // selection.
        this.owner.clearSelection();
        this.owner.notifyDataSetChanged();
    }

    public BooleanObservableProperty(Object initialValue, Object value, ImageSelectAdapter owner) {
        super(value);
        this.initialValue = initialValue;
        this.owner = owner;
    }
}
