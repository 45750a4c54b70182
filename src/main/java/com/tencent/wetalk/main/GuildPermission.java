/*
 * Guild permissions, each paired with the bit mask that PermissionChecksKt.hasPermission tests
 * against a permission value.
 */
package com.tencent.wetalk.main;

public enum GuildPermission {
    MANAGE_GUILD(32L),
    MANAGE_CHANNELS(16L),
    MANAGE_ROLES(268435456L),
    MANAGE_MEMBERS(2054L),
    MANAGE_BOT(16777216L);

    private final long mask;

    GuildPermission(long mask) {
        this.mask = mask;
    }

    public final long getMask() {
        return mask;
    }
}
