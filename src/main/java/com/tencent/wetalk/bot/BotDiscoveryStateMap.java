/*
 * Turns each BotDiscoveryActivity.LoadType into a case number for switch statements, indexed by
 * ordinal: INIT becomes 1, PULL_REFRESH 2 and LOAD_MORE 3. Any other constant keeps the default 0.
 */
package com.tencent.wetalk.bot;

public final class BotDiscoveryStateMap {

	// Maps each load type to its switch case index.
	public static final int[] $SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType = new int[BotDiscoveryActivity.LoadType.values().length];

	static {
		$SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.INIT.ordinal()] = 1;
		$SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.PULL_REFRESH.ordinal()] = 2;
		$SwitchMap$com$tencent$wetalk$bot$BotDiscoveryActivity$LoadType[BotDiscoveryActivity.LoadType.LOAD_MORE.ordinal()] = 3;
	}
}
