/*
 * Holds two independent lookup tables from PermissionType ordinal to case number, each mapping
 * STORAGE_AND_AUDIO to 1, USAGE_STATS to 2 and DRAW_OVERLAY to 3. A switch reads
 * table[type.ordinal()], and any constant left unset reads 0.
 */
package com.tencent.wetalk.screen.helper;

public final class PermissionTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType = new int[ScreenPermissionHelper.PermissionType.values().length];
    /**
     * Assigned in the static block rather than here, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType$;

    static {
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.STORAGE_AND_AUDIO.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.USAGE_STATS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.DRAW_OVERLAY.ordinal()] = 3;
        // Sized the same way as the first table but a separate array, so writes to one table never
        // change the other.
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType$ = new int[ScreenPermissionHelper.PermissionType.values().length];
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType$[ScreenPermissionHelper.PermissionType.STORAGE_AND_AUDIO.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType$[ScreenPermissionHelper.PermissionType.USAGE_STATS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType$[ScreenPermissionHelper.PermissionType.DRAW_OVERLAY.ordinal()] = 3;
    }
}
