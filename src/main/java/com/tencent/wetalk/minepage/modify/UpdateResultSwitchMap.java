package com.tencent.wetalk.minepage.modify;

import unnamed.ResultState;

// Branch indexes of ResultState values for the result switches
public final class UpdateResultSwitchMap {
    /**
     * Sized to every ResultState value. Entries other than ERROR and SUCCESS stay 0.
     */
    public static final int[] $SwitchMap$unnamed$ResultState = new int[ResultState.values().length];

    static {
        $SwitchMap$unnamed$ResultState[ResultState.ERROR.ordinal()] = 1;
        $SwitchMap$unnamed$ResultState[ResultState.SUCCESS.ordinal()] = 2;
    }
}
