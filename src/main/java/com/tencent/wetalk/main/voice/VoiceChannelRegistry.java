/*
 * Singleton that creates speaking-state live data for guild channels and for personal channels. It
 * tracks every instance it creates in one static list so that destroyAll can tear them all down
 * together. Each create call adds a new instance, even for repeated ids, and the list is emptied
 * only by destroyAll.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.channel.Destroyable;
import com.tencent.wetalk.channel.UserAllowedSpeakingLiveData;
import com.tencent.wetalk.main.voice.personal.PersonalAllowedSpeakingLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChannelRegistry {
    public static final VoiceChannelRegistry instance = new VoiceChannelRegistry();
    private static final List<Destroyable> liveChannels = new ArrayList<>();

    private VoiceChannelRegistry() {
    }

    public final UserAllowedSpeakingLiveData createChannel(String userId, String channelId, String guildId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        UserAllowedSpeakingLiveData userAllowedSpeakingLiveData = new UserAllowedSpeakingLiveData(userId, channelId, guildId);
        // The new instance is tracked for destroyAll, while the caller attaches observers to the
        // returned live data.
        liveChannels.add(userAllowedSpeakingLiveData);
        return userAllowedSpeakingLiveData;
    }

    public final PersonalAllowedSpeakingLiveData createPersonalChannel(String userId, String channelId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        PersonalAllowedSpeakingLiveData personalAllowedSpeakingLiveData = new PersonalAllowedSpeakingLiveData(userId, channelId);
        liveChannels.add(personalAllowedSpeakingLiveData);
        return personalAllowedSpeakingLiveData;
    }

    public final void destroyAll() {
        // Every tracked channel gets onDestroy before the list is cleared. Clearing after the loop
        // avoids changing the list while iterating it.
        for (Destroyable destroyable : liveChannels) {
            destroyable.onDestroy();
        }
        liveChannels.clear();
    }
}
