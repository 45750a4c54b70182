/*
 * Creates a LinearLayoutManager, vertical by default, with BotDiscoveryActivity as its context.
 * invoke builds a new one on every call.
 */
package com.tencent.wetalk.bot;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotListLayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {

	final BotDiscoveryActivity activity;
	
	@Override
	public final LinearLayoutManager invoke() {
		return new LinearLayoutManager(this.activity);
	}

	BotListLayoutManagerFactory(BotDiscoveryActivity mActivity) {
		super(0);
		this.activity = mActivity;
	}
}
