/*
 * Paged request for a guild's history: the guild id, a starting cursor stored as startPosition but
 * sent under time_line, and a page size sent as count. Equality and hashing cover all three
 * fields.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetGuildSignHistoryReq {
    @SerializedName("count")
    private int count;
    @SerializedName("guild_id")
    private String guildId;
    /**
     * Field name and JSON key differ: Gson writes this as time_line, and GetGuildSignHistoryResp
     * in this package returns a next_time_line value.
     */
    @SerializedName("time_line")
    private int startPosition;

    /**
     * Default-argument bridge: when mask has the 4 bit set, count was omitted and 20 is used. For
     * example mask 4 with count 5 gives count 20, while mask 0 keeps 5.
     */
    public GetGuildSignHistoryReq(String guildId, int startPosition, int count, int mask, DefaultConstructorMarker marker) {
        this(guildId, startPosition, (mask & 4) != 0 ? 20 : count);
    }

    public GetGuildSignHistoryReq(String guildId, int startPosition, int count) {
        // Throws if guildId is null; the cursor and count are stored without range checks.
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.guildId = guildId;
        this.startPosition = startPosition;
        this.count = count;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetGuildSignHistoryReq) && Intrinsics.areEqual(this.guildId, ((GetGuildSignHistoryReq) obj).guildId) && this.startPosition == ((GetGuildSignHistoryReq) obj).startPosition && this.count == ((GetGuildSignHistoryReq) obj).count;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.guildId;
        // For guild hash h, cursor 0 and count 20 the result is (h*31+0)*31+20, with overflow
        // wrapping silently.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.startPosition) * 31) + this.count;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetGuildSignHistoryReq(guildId=" + this.guildId + ", startPosition=" + this.startPosition + ", count=" + this.count + ")";
    }
}
