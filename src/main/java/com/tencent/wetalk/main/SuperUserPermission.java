/*
 * Super-user permissions, with one constant whose long mask is bit 28 (268435456).
 */
package com.tencent.wetalk.main;

public enum SuperUserPermission {
    SUPER_MANAGE_ROLES(1 << 28),;

    private final long mask;
    SuperUserPermission(long mask) {
        this.mask = mask;
    }
}
