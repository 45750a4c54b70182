/*
 * Request body naming a guild and, optionally, a bot, sent as guild_id and bot_id. Both fields are
 * final and take part in equality, hashing and toString.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetGuildBotListReq {
    /**
     * Gson by default leaves null fields out when serializing, so a null botId is simply absent
     * from the body.
     */
    @SerializedName("bot_id")
    private final String botId;
    @SerializedName("guild_id")
    private final String guildId;

    /**
     * Kotlin default-argument bridge: when mask has the 2 bit set, botId was omitted and null is
     * passed instead. For example mask 2 with botId "x" gives botId null, while mask 0 keeps "x".
     * The marker argument is not used.
     */
    public GetGuildBotListReq(String guildId, String botId, int mask, DefaultConstructorMarker marker) {
        this(guildId, (mask & 2) != 0 ? null : botId);
    }

    /**
     * guildId goes through Intrinsics.b, but botId does not. botId may be null, for example when it comes
     * from the mask constructor.
     */
    public GetGuildBotListReq(String guildId, String botId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.guildId = guildId;
        this.botId = botId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetGuildBotListReq) {
                GetGuildBotListReq getGuildBotListReq = (GetGuildBotListReq) obj;
                // False as soon as either id differs; both are compared null-safely, so two
                // requests with the same guild and both botIds null are equal.
                if (!Intrinsics.areEqual(this.guildId, getGuildBotListReq.guildId) || !Intrinsics.areEqual(this.botId, getGuildBotListReq.botId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String guildId = this.guildId;
        int i = 0;
        // With guildId hash g and botId hash b the result is g*31+b; a null botId adds 0, so the
        // hash is just g*31.
        int hashCode = (guildId != null ? guildId.hashCode() : 0) * 31;
        String botId = this.botId;
        if (botId != null) {
            i = botId.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetGuildBotListReq(guildId=" + this.guildId + ", botId=" + this.botId + ")";
    }
}
