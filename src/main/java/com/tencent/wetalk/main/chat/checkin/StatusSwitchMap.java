/*
 * Lookup table that turns a ResultState ordinal into a small case number for switch statements.
 */
package com.tencent.wetalk.main.chat.checkin;

import unnamed.ResultState;

public final class StatusSwitchMap {
    /**
     * Sized to the number of ResultState constants, so any constant not set below maps to 0.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$core$model$Status = new int[ResultState.values().length];

    static {
        // SUCCESS maps to 1, ERROR to 2 and LOADING to 3; for example, ERROR.ordinal() indexes the
        // slot holding 2.
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.ERROR.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.LOADING.ordinal()] = 3;
    }
}
