/*
 * Maps the guild list states NORMAL, EMPTY and ERROR to case numbers 1, 2 and 3 through a table
 * indexed by ordinal and filled once at class load.
 */
package com.tencent.wetalk.main.discovery;

public final class DiscoveryStateSwitchMap {
    // Maps each list state ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryGuildListController$State = new int[DiscoveryGuildListController.State.values().length];

    static {
        // The array is sized by values().length; any state not assigned below keeps the default 0.
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryGuildListController$State[DiscoveryGuildListController.State.NORMAL.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryGuildListController$State[DiscoveryGuildListController.State.EMPTY.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryGuildListController$State[DiscoveryGuildListController.State.ERROR.ordinal()] = 3;
    }
}
