/*
 * Switch lookup table over the ordinals of ChannelListController.ActionType. SWITCH_ROOM maps to
 * case 1, and every other action type stays 0, which reaches the default branch.
 */
package com.tencent.wetalk.main.menu.channellist;

public final class SwitchRoomTypeMapping {
    public static final int[] $SwitchMap$com$tencent$wetalk$main$menu$channellist$ChannelListController$ActionType = new int[ChannelListController.ActionType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$main$menu$channellist$ChannelListController$ActionType[ChannelListController.ActionType.SWITCH_ROOM.ordinal()] = 1;
    }
}
