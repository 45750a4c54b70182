/*
 * Admin permissions, each holding a long bit mask; since << binds tighter than |,
 * ADMIN_CHANNEL_ADD_POS is 1 | 256 = 257.
 */
package com.tencent.wetalk.main;

public enum AdminUserPermission {
    ADMIN_MANAGE_GUILD(1 << 5 | 1 << 7),
    ADMIN_MANAGE_CHANNEL(1 << 4 | 1 << 9),
    ADMIN_CHANNEL_ADD_POS(1 | 1 << 8),
    ADMIN_EDIT_GUILD_ANNOUNCE(1 << 8),
    ADMIN_MUTE_MEMBERS(1 << 22),
    ADMIN_DEAFEN_MEMBERS(1 << 23),
    ;

    private final long mask;
    AdminUserPermission(long mask) {
        this.mask = mask;
    }
}
