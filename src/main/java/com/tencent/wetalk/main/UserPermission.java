/*
 * Top-level user permissions, each a long bit mask exposed by getMask; MANAGE_MEMBERS combines
 * bits 1, 2 and 11 into 2 + 4 + 2048 = 2054.
 */
package com.tencent.wetalk.main;

public enum UserPermission {
    MANAGE_GUILD (1 << 5),
    MANAGE_CHANNELS(1 << 4),
    MANAGE_ROLES(1 << 28),
    MANAGE_MEMBERS(1 << 1|1 << 2|1 << 11),
    MANAGE_BOT(1 << 24),
    ;
    private final long mask;
    UserPermission(long mask) {
        this.mask = mask;
    }

    public final long getMask() {
        return mask;
    }
}
