/*
 * Builds the discovery list adapter for BotDiscoveryActivity and attaches a BotItemClickListener.
 * The listener gets both the adapter and this factory, so it can reach the activity.
 */
package com.tencent.wetalk.bot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotDiscoveryAdapterFactory extends Lambda<BotDiscoveryAdapter> implements Function0<BotDiscoveryAdapter> {

	final BotDiscoveryActivity activity;


	@Override
	public final BotDiscoveryAdapter invoke() {
		BotDiscoveryAdapter adapter = new BotDiscoveryAdapter(this.activity);
		adapter.setListener(new BotItemClickListener(adapter, this));

		return adapter;
	}

	BotDiscoveryAdapterFactory(BotDiscoveryActivity mActivity) {
		super(0);
		this.activity = mActivity;
	}
}
