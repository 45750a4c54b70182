package com.tencent.wetalk.bot;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Deferred so the model is built with the activity only on first use.
 */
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
