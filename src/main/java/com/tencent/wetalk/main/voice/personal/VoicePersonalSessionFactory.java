/*
 * Gives out a PersonalVoiceViewModel for a channel, checking the session held by VoiceBaseSession
 * against the channel ids VoicePersonalUtilsKt.getChannelId derives from each
 * UserVoiceChannelInfo.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePersonalSessionFactory {
    public static final VoicePersonalSessionFactory INSTANCE = new VoicePersonalSessionFactory();

    private VoicePersonalSessionFactory() {
    }

    /**
     * Reuses the held session only if it is a PersonalVoiceViewModel on the same channel id.
     * Otherwise it builds a new one, which is not made the current session here.
     */
    public final PersonalVoiceViewModel obtainSession(UserVoiceChannelInfo userChannelInfo) {
        Intrinsics.checkParameterIsNotNull(userChannelInfo, "userChannelInfo");
        VoiceBaseSession current = VoiceBaseSession.Companion.getCurrentSession();
        Object matched = null;
        if (current != null) {
            if (current instanceof PersonalVoiceViewModel) {
                String currentChannelId = VoicePersonalUtilsKt.getChannelId(((PersonalVoiceViewModel)current).getUserChannelInfo());
                String channelId = VoicePersonalUtilsKt.getChannelId(userChannelInfo);
                // Example: current session on channel id X and a request for X return that same
                // object; a request for Y gets a fresh one while X stays current.
                if (Intrinsics.areEqual((Object)currentChannelId, (Object)channelId)) {
                    matched = current;
                }
            }
        }

        // matched is either null or already a PersonalVoiceViewModel; this check only narrows its
        // type.
        PersonalVoiceViewModel existing = (PersonalVoiceViewModel)(matched instanceof PersonalVoiceViewModel ? matched : null);
        PersonalVoiceViewModel session = existing;
        if (existing == null) {
            session = new PersonalVoiceViewModel(userChannelInfo);
        }

        return session;
    }
}
