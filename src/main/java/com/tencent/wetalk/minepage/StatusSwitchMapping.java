/*
 * Lookup tables that map each ResultState ordinal to a switch case number: SUCCESS to 1, LOADING
 * to 2 and ERROR to 3. Slots for any other constants stay 0. The two arrays hold identical values,
 * and each is sized by ResultState.values().
 */
package com.tencent.wetalk.minepage;

import unnamed.ResultState;

public final class StatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[ResultState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ResultState.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultState.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultState.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[ResultState.values().length];
        $EnumSwitchMapping$1[ResultState.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$1[ResultState.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$1[ResultState.ERROR.ordinal()] = 3;
    }
}
