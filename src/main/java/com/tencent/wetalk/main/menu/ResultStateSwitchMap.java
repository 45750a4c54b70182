/*
 * Maps each ResultState ordinal to a fixed case number, so switches do not depend on the enum's
 * declared order.
 */
package com.tencent.wetalk.main.menu;

import unnamed.ResultState;

public final class ResultStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResultState = new int[ResultState.values().length];

    static {
        // LOADING is 1, SUCCESS is 2 and ERROR is 3; any other constant keeps the default 0.
        $SwitchMap$unnamed$ResultState[ResultState.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$ResultState[ResultState.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$ResultState[ResultState.ERROR.ordinal()] = 3;
    }
}
