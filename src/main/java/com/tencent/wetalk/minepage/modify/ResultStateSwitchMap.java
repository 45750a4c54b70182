/*
 * Maps each ResultState ordinal to a case number: LOADING to 1, SUCCESS to 2, ERROR to 3. Any
 * other state keeps 0, which falls to a default branch.
 */
package com.tencent.wetalk.minepage.modify;

import unnamed.ResultState;

public final class ResultStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResultState = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$ResultState[ResultState.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$ResultState[ResultState.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$ResultState[ResultState.ERROR.ordinal()] = 3;
    }
}
