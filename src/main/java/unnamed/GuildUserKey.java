/*
 * Immutable pair of guild id and user id; both are checked non-null on construction, so neither
 * getter returns null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class GuildUserKey {
    private final String guildId;
    private final String userId;

    public GuildUserKey(String guildId, String userId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.guildId = guildId;
        this.userId = userId;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
