package com.tencent.wetalk.main.chat;

import unnamed.Status;

/**
 * Maps each Status ordinal to a switch case: LOADING 1, SUCCESS 2, ERROR 3. Any other status stays
 * 0.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

    static {
        $SwitchMap$unnamed$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$unnamed$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$unnamed$Status[Status.ERROR.ordinal()] = 3;
    }
}
