/*
 * Maps each ResultState ordinal to a case number (LOADING 1, SUCCESS 2, ERROR 3) for use in switch
 * statements. Any other state stays 0.
 */
package com.tencent.wetalk.main.chat;

import unnamed.ResultState;

public final class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$Status = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$Status[ResultState.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$Status[ResultState.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$Status[ResultState.ERROR.ordinal()] = 3;
    }
}
