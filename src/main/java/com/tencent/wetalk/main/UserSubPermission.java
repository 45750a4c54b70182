/*
 * Sub-permissions, each holding a single-bit long mask; the highest, MANAGE_EXP at bit 30
 * (1073741824), still fits an int shift.
 */
package com.tencent.wetalk.main;

public enum UserSubPermission {
    CHANNELS_SET(1 << 4),
    MANAGE_MESSAGES_FREQUENCY(1 << 9),
    VIEW_AUDIT_LOG(1 << 7),
    KICK_MEMBERS(1 << 1),
    MOVE_MEMBERS(1 << 24),
    MANAGE_EXP(1 << 30);

    private final long mask;

    UserSubPermission(long mask) {
        this.mask = mask;
    }

}
