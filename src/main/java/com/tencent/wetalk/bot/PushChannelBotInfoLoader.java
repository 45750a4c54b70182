/*
 * Reads the BotInfo parcelable given to BotSetPushChannelActivity under EXTRA_BOT_INFO, the key
 * BotItemClickListener fills. It returns null if the extra is missing.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushChannelBotInfoLoader extends Lambda<BotInfo> implements Function0<BotInfo> {

	final BotSetPushChannelActivity activity;
	
	@Override
	public final BotInfo invoke() {
		return this.activity.getIntent().getParcelableExtra("EXTRA_BOT_INFO");
	}

	PushChannelBotInfoLoader(BotSetPushChannelActivity instance) {
		super(0);
		this.activity = instance;
	}
}
