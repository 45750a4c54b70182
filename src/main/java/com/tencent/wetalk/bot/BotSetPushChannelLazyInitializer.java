/*
 * Creates a BotDiscoveryModel on each invoke, bound to BotSetPushChannelActivity, so the
 * push-channel screen uses the same model type as discovery.
 */
package com.tencent.wetalk.bot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotSetPushChannelLazyInitializer extends Lambda<BotDiscoveryModel> implements Function0<BotDiscoveryModel> {

	final BotSetPushChannelActivity activity;


	@Override
	public final BotDiscoveryModel invoke() {
		return new BotDiscoveryModel(this.activity);
	}

	BotSetPushChannelLazyInitializer(BotSetPushChannelActivity activity) {
		super(0);
		this.activity = activity;
	}
}
