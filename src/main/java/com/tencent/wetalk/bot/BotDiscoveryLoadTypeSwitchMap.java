/*
 * Maps BotDiscoveryActivity.LoadType ordinals to switch case numbers: INIT is 1, PULL_REFRESH is 2
 * and LOAD_MORE is 3. The array is sized to values().length, so every ordinal is a valid index.
 */
package com.tencent.wetalk.bot;

public final class BotDiscoveryLoadTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType = new int[BotDiscoveryActivity.LoadType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.INIT.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.PULL_REFRESH.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.LOAD_MORE.ordinal()] = 3;
    }
}
