package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.core.model.Status;

public final class StatusSwitchMap {
    /**
     * Sized to every Status, so unlisted constants map to 0 rather than throwing. Example:
     * SUCCESS's ordinal slot holds 1.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$core$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$core$model$Status[Status.LOADING.ordinal()] = 3;
    }
}
