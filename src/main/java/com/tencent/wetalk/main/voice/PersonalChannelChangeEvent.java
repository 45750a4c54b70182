/*
 * Immutable event carrying one non-null UserVoiceChannelInfo, with equality, hash code and string
 * form all derived from that single channel, so two events built from equal channels compare equal
 * and hash alike.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalChannelChangeEvent {
    private final UserVoiceChannelInfo channel;

    public PersonalChannelChangeEvent(UserVoiceChannelInfo channel) {
        // The constructor rejects null and the field is final, so every instance holds a channel
        // and the zero branch in hashCode is not reached for objects built here.
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        this.channel = channel;
    }

    public final UserVoiceChannelInfo getChannel() {
        return this.channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PersonalChannelChangeEvent) {
                PersonalChannelChangeEvent event = (PersonalChannelChangeEvent) o;
                if (Intrinsics.areEqual(this.channel, event.channel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserVoiceChannelInfo channel = this.channel;
        return channel != null ? channel.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PersonalChannelChangeEvent(channel=" + this.channel + ")";
    }
}
