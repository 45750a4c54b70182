/*
 * VoiceMember keyed by the user id passed to its constructor, with nothing added.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.main.voice.base.VoiceMember;

public final class UserKeyedVoiceSession extends VoiceMember {
    public UserKeyedVoiceSession(String userId) {
        super(userId);
    }
}
