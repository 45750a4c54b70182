package com.tencent.wetalk.gangup;

import unnamed.Status;

// Maps Status constants to switch case indexes
public final class ResultStatusMapping {
    /**
     * Statuses other than SUCCESS and ERROR stay 0, the switch default.
     */
    public static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

    static {
        $SwitchMap$unnamed$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$Status[Status.ERROR.ordinal()] = 2;
    }
}
