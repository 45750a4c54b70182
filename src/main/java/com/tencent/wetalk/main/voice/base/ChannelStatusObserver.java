/*
 * Re-applies the owning session's audio settings through applyAudioSettingsFor on every change of
 * the observed value; neither the old nor the new value is read.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ChannelStatusObserver extends ObservableProperty {
    final Object $initialValue;
    final VoiceBaseSession this$0;

    public ChannelStatusObserver(Object obj, Object obj2, VoiceBaseSession voiceBaseSession) {
        this.$initialValue = obj;
        this.this$0 = voiceBaseSession;
        super(obj2);
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        VoiceBaseSession.applyAudioSettingsFor(this.this$0);
    }
}
