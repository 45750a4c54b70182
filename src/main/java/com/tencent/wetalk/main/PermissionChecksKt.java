/*
 * Tests whether a permission value holds every bit of a GuildPermission's mask. It uses
 * PermissionMask.hasAllBits with its default low-32-bit mask.
 */
package com.tencent.wetalk.main;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecksKt {
    public static final boolean hasPermission(long permissions, GuildPermission permission) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        return PermissionMask.instance.hasAllBits(permissions, permission.getMask());
    }
}
