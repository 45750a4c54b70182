/*
 * Passes each new value of the observed property to applyLoopbackFor on the owning session; the
 * old value is ignored.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SpeakerObserver extends ObservableProperty {
    final Object $initialValue;
    final VoiceBaseSession this$0;

    public SpeakerObserver(Object obj, Object obj2, VoiceBaseSession voiceBaseSession) {
        this.$initialValue = obj;
        this.this$0 = voiceBaseSession;
        super(obj2);
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        // The cast lets null through but throws ClassCastException for any value that is not a
        // Boolean.
        VoiceBaseSession.applyLoopbackFor(this.this$0, (Boolean) newValue);
    }
}
