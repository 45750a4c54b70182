package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.core.model.Status;

/**
 * Maps each {@link Status} ordinal to its case index for a switch on the status.
 */
public final
class StatusSwitchMapHolder {
    /**
     * The table is indexed by ordinal, so it survives reordering of Status. Unmapped statuses stay
     * 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$core$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.ERROR.ordinal()] = 3;
    }
}
