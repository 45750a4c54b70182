package com.tencent.wetalk.bot;

import com.tencent.wetalk.httpservice.model.BotInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable event carrying a guild id and its full bot list. Equality and hash depend on the id
 * and the list together, so two events match only when their lists are equal element by element in
 * the same order.
 */
public final class SyncBotListEvent {
    private final String guildId;
    private final List<BotInfo> botList;

    /**
     * Both arguments must be non-null. The list is stored as given, not copied, so a caller who
     * later changes it also changes this event's contents and hash.
     */
    public SyncBotListEvent(String guildId, List<BotInfo> botList) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(botList, "botList");
        this.guildId = guildId;
        this.botList = botList;
    }

    public final List<BotInfo> getBotList() {
        return this.botList;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // SyncBotListEvent with an equal guild id and an equal list.
        if (this != other) {
            if (other instanceof SyncBotListEvent) {
                SyncBotListEvent event = (SyncBotListEvent) other;
                if (Intrinsics.areEqual(this.guildId, event.guildId) && Intrinsics.areEqual(this.botList, event.botList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.guildId;
        // The result is 31 times the guild id's hash plus the list's hash. For example, hashes 1
        // and 0 give 31. The zero branches are not reached for objects built through the
        // constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<BotInfo> list = this.botList;
        int i = 0;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SyncBotListEvent(guildId=" + this.guildId + ", botList=" + this.botList + ")";
    }
}
