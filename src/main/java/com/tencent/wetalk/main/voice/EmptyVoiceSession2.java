/*
 * VoiceMember built with an empty string as its key; it takes no arguments.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.main.voice.base.VoiceMember;

/**
 *
 * 空Session
 *
 */

public final class EmptyVoiceSession2 extends VoiceMember {
    public EmptyVoiceSession2() {
        super("");
    }
}
