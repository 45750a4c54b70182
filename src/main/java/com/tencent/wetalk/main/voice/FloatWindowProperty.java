/*
 * Observable property holding the float window's user-profile live data. Whenever it is
 * reassigned, the window's profile observer is moved from the old live data to the new one.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.UserProfile;

public final class FloatWindowProperty extends ObservableProperty<LiveData<UserProfile>> {
    final Object initialValue;
    final VoicePersonalFloatWindow owner;

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty<?> property, LiveData<UserProfile> oldValue, LiveData<UserProfile> newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        if (oldValue != null) {
            // The observer is detached first so it gets no more updates from the replaced source.
            // observeForever has no lifecycle that would remove it automatically.
            oldValue.removeObserver(VoicePersonalFloatWindow.getUserProfileObserver(this.owner));
        }
        if (newValue != null) {
            newValue.observeForever(VoicePersonalFloatWindow.getUserProfileObserver(this.owner));
        }
    }

    public FloatWindowProperty(Object initialValue, Object value, VoicePersonalFloatWindow voicePersonalFloatWindow) {
        super((LiveData<UserProfile>) value);
        this.initialValue = initialValue;
        this.owner = voicePersonalFloatWindow;
    }
}
