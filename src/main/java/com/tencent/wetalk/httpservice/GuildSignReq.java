package com.tencent.wetalk.httpservice;

import unnamed.Qj;
import unnamed.jJ;
import unnamed.nJ;

/**
 * Check-in request. guildId goes through nJ.b. from is stored as given.
 */
public final class GuildSignReq {
    public static final Companion Companion = new Companion(null);
    @Qj("from")
    private int from;
    @Qj("guild_id")
    private String guildId;

    /**
     * Has no members. The constructor that takes jJ only forwards, so the static field can be
     * built with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(jJ marker) {
            this();
        }
    }

    public GuildSignReq(String guildId, int from) {
        nJ.b(guildId, "guildId");
        this.guildId = guildId;
        this.from = from;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GuildSignReq) && nJ.a(this.guildId, ((GuildSignReq) obj).guildId) && this.from == ((GuildSignReq) obj).from;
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
