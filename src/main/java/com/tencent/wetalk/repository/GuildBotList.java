/*
 * Immutable value pairing a guild id with that guild's bot list. Equality, hashing and text form
 * use both fields.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.model.BotInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuildBotList {
    /**
     * May be null: the constructor checks guildId only, and GuildBotListMapper passes a response
     * list that may be missing.
     */
    private final List<BotInfo> botList;
    private final String guildId;

    /**
     * Two lists are equal when both guild ids and both bot lists are equal; two null bot lists
     * count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GuildBotList) {
                GuildBotList guildBotList = (GuildBotList) obj;
                if (Intrinsics.areEqual((Object) this.guildId, (Object) guildBotList.guildId) && Intrinsics.areEqual(this.botList, guildBotList.botList)) {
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
        int i = 0;
        // Hash is 31 * hash(guildId) + hash(botList), with null counting as 0; for example, a null
        // list gives just 31 times the id's hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<BotInfo> list = this.botList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "GuildBotList(guildId=" + this.guildId + ", botList=" + this.botList + ")";
    }

    /**
     * Throws if guildId is null; the list is stored without copying, so later changes to it show
     * through this object.
     */
    public GuildBotList(String str, List<BotInfo> list) {
        Intrinsics.checkParameterIsNotNull(str, "guildId");
        this.guildId = str;
        this.botList = list;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final List<BotInfo> getBotList() {
        return this.botList;
    }
}
