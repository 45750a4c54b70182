/*
 * A lookup table from each ResultState ordinal to a switch case number: SUCCESS maps to 1, ERROR
 * maps to 2, and every other state keeps the array default of 0.
 */
package com.tencent.wetalk.gangup;

import unnamed.ResultState;

// Maps Status constants to switch case indexes
public final class ResultStatusMapping {
    public static final int[] $SwitchMap$unnamed$Status = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$Status[ResultState.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$Status[ResultState.ERROR.ordinal()] = 2;
    }
}
