/*
 * Holds one slot per ResultState: SUCCESS gets 1, ERROR gets 2, and every other state stays 0.
 */
package com.tencent.wetalk.channel;

import unnamed.ResultState;

// Maps ResultState values to switch case indices.
public final class LoadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResultState = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$ResultState[ResultState.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$ResultState[ResultState.ERROR.ordinal()] = 2;
    }
}
