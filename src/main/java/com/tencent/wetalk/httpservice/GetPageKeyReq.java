/*
 * Request body with an optional bot id and user id, sent as bot_id and user_id. Equality, hashing
 * and toString treat nulls as ordinary values.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both ids may be null. Neither goes through Intrinsics.b.
 */
public final class GetPageKeyReq {
    @SerializedName("bot_id")
    private String botId;
    @SerializedName("user_id")
    private String userId;

    /**
     * Default-argument bridge: bit 1 of mask drops botId and bit 2 drops userId, each replaced
     * with null. Mask 3 clears both, which is what the no-argument constructor passes.
     */
    public GetPageKeyReq(String botId, String userId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : botId, (mask & 2) != 0 ? null : userId);
    }

    public GetPageKeyReq(String botId, String userId) {
        this.botId = botId;
        this.userId = userId;
    }

    public GetPageKeyReq() {
        // Mask 3 sets both bits, so the null arguments are replaced by null anyway and the request
        // carries no ids.
        this(null, null, 3, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetPageKeyReq) {
                GetPageKeyReq getPageKeyReq = (GetPageKeyReq) obj;
                if (!Intrinsics.areEqual(this.botId, getPageKeyReq.botId) || !Intrinsics.areEqual(this.userId, getPageKeyReq.userId)) {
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
        String botId = this.botId;
        int i = 0;
        // With only botId set, to hash h, the result is h*31; with only userId set, to hash u, it
        // is u; with neither it is 0.
        int hashCode = (botId != null ? botId.hashCode() : 0) * 31;
        String userId = this.userId;
        if (userId != null) {
            i = userId.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text labels use the JSON key names rather than the field names.
        return "GetPageKeyReq(bot_id=" + this.botId + ", user_id=" + this.userId + ")";
    }
}
