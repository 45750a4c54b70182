/*
 * Lookup table from SpeakState ordinals to small case numbers used by switch statements over
 * SpeakState. INPUT maps to 1, FRESH to 2 and SPEAKING to 3; any other state stays 0, which
 * reaches the default branch.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.httpservice.model.SpeakState;

public final class ChannelTypeMapping {
    public static final int[] $SwitchMap$com$tencent$wetalk$httpservice$model$SpeakState = new int[SpeakState.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$httpservice$model$SpeakState[SpeakState.INPUT.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$httpservice$model$SpeakState[SpeakState.FRESH.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$httpservice$model$SpeakState[SpeakState.SPEAKING.ordinal()] = 3;
    }
}
