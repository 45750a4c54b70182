/*
 * Creates a BotDiscoveryModel on each invoke, passing the captured BotDiscoveryActivity as the
 * model's constructor argument.
 */
package com.tencent.wetalk.bot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotDiscoveryLazyInitializer extends Lambda<BotDiscoveryModel> implements Function0<BotDiscoveryModel> {

	final BotDiscoveryActivity activity;


	@Override
	public final BotDiscoveryModel invoke() {
		return new BotDiscoveryModel(this.activity);
	}

	BotDiscoveryLazyInitializer(BotDiscoveryActivity activity) {
		super(0);
		this.activity = activity;
	}
}
