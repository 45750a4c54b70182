/*
 * Request body naming a single bot under the key bot_id. Equals, hashCode and toString all derive
 * from that one id, so two requests for the same bot behave as one key in sets and maps.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request carrying one bot id. botId goes through Intrinsics.b before it is stored.
 */
public final class GetGuildListWithBotPermissionReq {
    @SerializedName("bot_id")
    private String botId;

    public GetGuildListWithBotPermissionReq(String botId) {
        Intrinsics.checkParameterIsNotNull(botId, "botId");
        this.botId = botId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Type check first, so comparing with null or another class returns false instead of
            // failing on the cast.
            if (obj instanceof GetGuildListWithBotPermissionReq) {
                GetGuildListWithBotPermissionReq getGuildListWithBotPermissionReq = (GetGuildListWithBotPermissionReq) obj;
                // Compared null-safely, so equal ids in distinct objects count as equal.
                if (Intrinsics.areEqual(this.botId, getGuildListWithBotPermissionReq.botId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.botId;
        // Null-guarded: a null id hashes to 0, consistent with areEqual treating two nulls as
        // equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetGuildListWithBotPermissionReq(botId=" + this.botId + ")";
    }
}
