/*
 * Request about one guild, carrying its id and a debug flag as guild_id and is_debug. Both fields
 * take part in equality and hashing.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * guildId goes through Intrinsics.b. isDebug defaults to nothing here and is taken as passed.
 */
public final class IsShowSignReq {
    @SerializedName("is_debug")
    private boolean isDebug;
    @SerializedName("guild_id")
    private String guildId;

    public IsShowSignReq(String guildId, boolean isDebug) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.guildId = guildId;
        this.isDebug = isDebug;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IsShowSignReq) {
                IsShowSignReq isShowSignReq = (IsShowSignReq) obj;
                // Unequal when either the id or the flag differs, so the same guild with and
                // without debug gives two distinct requests.
                if (!Intrinsics.areEqual(this.guildId, isShowSignReq.guildId) || this.isDebug != isShowSignReq.isDebug) {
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
        String str = this.guildId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        // The flag adds 1 when true and 0 when false: with guild hash h, the result is h*31+1 or
        // h*31.
        return hashCode + (this.isDebug ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The label reads debug, not isDebug or is_debug.
        return "IsShowSignReq(guildId=" + this.guildId + ", debug=" + this.isDebug + ")";
    }
}
