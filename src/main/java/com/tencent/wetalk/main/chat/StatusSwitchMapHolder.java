package com.tencent.wetalk.main.chat;

import unnamed.ResultState;

/**
 * Maps each {@link Status} ordinal to its case index for a switch on the status.
 */
public final
class StatusSwitchMapHolder {
    /**
     * The table is indexed by ordinal, so it survives reordering of Status. Unmapped statuses stay
     * 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$core$model$Status = new int[ResultState.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.LOADING.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$core$model$Status[ResultState.ERROR.ordinal()] = 3;
    }
}
