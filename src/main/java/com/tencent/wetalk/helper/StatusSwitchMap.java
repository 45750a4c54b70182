/*
 * Maps each Status constant's ordinal to a small case number for switch statements: LOADING to 1,
 * SUCCESS to 2 and ERROR to 3.
 */
package com.tencent.wetalk.helper;

import com.tencent.wetalk.core.model.Status;

public final class StatusSwitchMap {
    /**
     * The array has one slot per Status value, and any constant not set in the static block keeps
     * 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$core$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.ERROR.ordinal()] = 3;
    }
}
