package com.tencent.wetalk.minepage;

import unnamed.Status;

/**
 * Maps each Status ordinal to a 1-based case number. An ordinal left unset stays 0 and matches no
 * case.
 */
public final class StatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Status.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$0[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[Status.values().length];
        $EnumSwitchMapping$1[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$1[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$1[Status.ERROR.ordinal()] = 3;
    }
}
