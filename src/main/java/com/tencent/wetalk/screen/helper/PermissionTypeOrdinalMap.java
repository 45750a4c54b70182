/*
 * Lookup table from PermissionType ordinal to case number: STORAGE_AND_AUDIO is 1, USAGE_STATS is
 * 2 and DRAW_OVERLAY is 3.
 */
package com.tencent.wetalk.screen.helper;

public final class PermissionTypeOrdinalMap {
    /**
     * Sized by values().length, so any constant not set in the static block reads 0.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType = new int[ScreenPermissionHelper.PermissionType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.STORAGE_AND_AUDIO.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.USAGE_STATS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$screen$helper$ScreenPermissionHelper$PermissionType[ScreenPermissionHelper.PermissionType.DRAW_OVERLAY.ordinal()] = 3;
    }
}
