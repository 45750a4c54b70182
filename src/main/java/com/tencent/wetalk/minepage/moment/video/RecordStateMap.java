/*
 * Holds a static table, filled once at class initialization, that a switch over
 * VideoRecordActivity.RecordState reads by ordinal to choose its case.
 */
package com.tencent.wetalk.minepage.moment.video;

// Switch lookup table from RecordState ordinals to case indices.
public final class RecordStateMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$minepage$moment$video$VideoRecordActivity$RecordState = new int[VideoRecordActivity.RecordState.values().length];

    static {
        // READY, RECORDING and RECORDED map to 1, 2 and 3. Any other constant reads Java's default
        // of 0.
        $SwitchMap$com$tencent$wetalk$minepage$moment$video$VideoRecordActivity$RecordState[VideoRecordActivity.RecordState.READY.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$minepage$moment$video$VideoRecordActivity$RecordState[VideoRecordActivity.RecordState.RECORDING.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$minepage$moment$video$VideoRecordActivity$RecordState[VideoRecordActivity.RecordState.RECORDED.ordinal()] = 3;
    }
}
