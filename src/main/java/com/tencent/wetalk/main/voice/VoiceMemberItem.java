/*
 * Voice member entry that adds channel and guild ids to the base member. An empty guild id marks a
 * member of a channel with no guild, which hides the owner badge.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.main.voice.base.VoiceMember;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceMemberItem extends VoiceMember {
    private final String channelId;
    private final String guildId;

    public VoiceMemberItem(String userId, String channelId, String guildId) {
        super(userId);
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.channelId = channelId;
        this.guildId = guildId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final boolean hasNoGuild() {
        // The guild id is checked non-null in the constructor, so its length alone decides.
        return this.guildId.length() == 0;
    }

    /**
     * The owner badge stands beside the owner label in a guild's channel.
     */
    public final boolean isBadgeShown() {
        return isOwner() && !hasNoGuild();
    }
}
