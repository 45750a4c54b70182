/*
 * Reacts to changes of a boolean value held for a VoiceBaseSession. A change to true calls
 * onEnabled, and it also applies the enabled state when the value was false before. Any other
 * value calls onDisabled, unless this session is the current one. A session that is already
 * Disconnected is then reset to Idle, with its reason cleared and the channel registry reset.
 */
package com.tencent.wetalk.main.voice.base;

import com.tencent.wetalk.main.voice.VoiceChannelRegistry;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ChannelStateObserver2 extends ObservableProperty {
    final Object $initialValue;
    final VoiceBaseSession this$0;

    public ChannelStateObserver2(Object obj, Object obj2, VoiceBaseSession voiceBaseSession) {
        this.$initialValue = obj;
        this.this$0 = voiceBaseSession;
        super(obj2);
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        if (Intrinsics.areEqual(newValue, (Object) true)) {
            this.this$0.onEnabled();
            // applyState(true) runs only on a false-to-true change; a change from null to true
            // only calls onEnabled.
            if (Intrinsics.areEqual(oldValue, (Object) false)) {
                this.this$0.applyState(true);
                return;
            }
            return;
        }
        // onDisabled is skipped when getCurrentSession returns this same session.
        if (!Intrinsics.areEqual(this.this$0, VoiceBaseSession.DisconnectReason.getCurrentSession())) {
            this.this$0.onDisabled();
        }
        // Cleanup runs only from Disconnected, so a session that is still connecting or connected
        // keeps its state and reason.
        if (this.this$0.getConnectionState().getValue() == VoiceBaseSession.ConnectionState.Disconnected) {
            VoiceBaseSession.setDisconnectReason(this.this$0, (VoiceBaseSession.DisconnectReason) null);
            VoiceBaseSession.getConnectionStateLive(this.this$0).setValue(VoiceBaseSession.ConnectionState.Idle);
            VoiceChannelRegistry.instance.reset();
        }
    }
}
