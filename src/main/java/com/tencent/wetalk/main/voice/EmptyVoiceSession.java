/*
 * A VoiceMember built by passing an empty string to its constructor.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.main.voice.base.VoiceMember;

public final class EmptyVoiceSession extends VoiceMember {
    public EmptyVoiceSession() {
        super("");
    }
}
