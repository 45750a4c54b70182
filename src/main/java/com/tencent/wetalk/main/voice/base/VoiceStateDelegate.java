/*
 * Observable property delegate holding the current VoiceBaseSession: after each assignment it
 * cleans up the replaced session if that session reports itself inactive, then publishes the new
 * value, which may be null, into the shared session LiveData.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LiveDataUtils;
import unnamed.ObservableProperty;

public final class VoiceStateDelegate extends ObservableProperty {
    final Object owner;

    public VoiceStateDelegate(Object owner, Object initialValue) {
        super(initialValue);
        this.owner = owner;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        VoiceBaseSession newVS = (VoiceBaseSession) newValue;
        VoiceBaseSession voiceBaseSession = (VoiceBaseSession) oldValue;
        // The replaced session is cleaned up once it is no longer active
        if (Intrinsics.areEqual((Object) voiceBaseSession != null ? voiceBaseSession.isActive2() : null, (Object) false)) {
            voiceBaseSession.cleanup();
        }
        // LiveData.setValue must run on the main thread, so this property must be assigned there.
        // If the session LiveData cannot be viewed as mutable, publishing is skipped without
        // error.
        MutableLiveData asMutableLiveData = LiveDataUtils.asMutableLiveData(VoiceBaseSession.sessionHolder.getSessionLiveData());
        if (asMutableLiveData != null) {
            asMutableLiveData.setValue(newVS);
        }
    }
}
