/*
 * Filled once when the class is initialized. A switch over LoadStatus reads an entry by ordinal to
 * choose its case.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

// Switch lookup table from LoadStatus ordinals to case indices.
public final class MomentMsgLoadStatusMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$minepage$moment$newMsg$MomentMsgActivity$LoadStatus = new int[MomentMsgActivity.LoadStatus.values().length];

    static {
        // Keying by ordinal() keeps NEW, DIVIDER and HISTORY at cases 1, 2 and 3 even if the enum
        // is reordered. Any constant not listed here reads 0.
        $SwitchMap$com$tencent$wetalk$minepage$moment$newMsg$MomentMsgActivity$LoadStatus[MomentMsgActivity.LoadStatus.NEW.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$minepage$moment$newMsg$MomentMsgActivity$LoadStatus[MomentMsgActivity.LoadStatus.DIVIDER.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$minepage$moment$newMsg$MomentMsgActivity$LoadStatus[MomentMsgActivity.LoadStatus.HISTORY.ordinal()] = 3;
    }
}
