package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Check-in request. guildId goes through Intrinsics.b. from is stored as given.
 */
public final class GuildSignReq {
    public static final Companion Companion = new Companion(null);
    @SerializedName("from")
    private int from;
    @SerializedName("guild_id")
    private String guildId;

    /**
     * Has no members. The constructor that takes DefaultConstructorMarker only forwards, so the static field can be
     * built with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GuildSignReq(String guildId, int from) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.guildId = guildId;
        this.from = from;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GuildSignReq) && Intrinsics.areEqual(this.guildId, ((GuildSignReq) obj).guildId) && this.from == ((GuildSignReq) obj).from;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.guildId;
        // Example: null guildId and from 2 give 0*31 + 2 = 2.
        return ((str != null ? str.hashCode() : 0) * 31) + this.from;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GuildSignReq(guildId=" + this.guildId + ", from=" + this.from + ")";
    }
}
