/*
 * Table filled once in a static initializer when the class loads; its size follows the number of
 * DiscoveryPage.State constants.
 */
package com.tencent.wetalk.main.discovery;

// Maps each DiscoveryPage.State constant to its switch case index.
public final class ListStateMapping {
    /**
     * Indexed by ordinal: NORMAL holds 1, EMPTY 2 and ERROR 3, and any other constant keeps 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryPage$State = new int[DiscoveryPage.State.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryPage$State[DiscoveryPage.State.NORMAL.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryPage$State[DiscoveryPage.State.EMPTY.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$main$discovery$DiscoveryPage$State[DiscoveryPage.State.ERROR.ordinal()] = 3;
    }
}
