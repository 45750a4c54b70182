/*
 * Calls cancel on the previous PendingAction whenever the observed value is replaced; the new
 * value is left untouched.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PendingActionObserver extends ObservableProperty {
    final Object $initialValue;

    public PendingActionObserver(Object obj, Object obj2) {
        this.$initialValue = obj;
        super(obj2);
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        // A null old value, for example when the starting value was null, has nothing to cancel.
        if (oldValue != null) {
            ((VoiceBaseSession.PendingAction) oldValue).cancel();
        }
    }
}
