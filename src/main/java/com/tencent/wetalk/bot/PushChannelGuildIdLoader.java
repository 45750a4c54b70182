/*
 * Reads the guild id string given to BotSetPushChannelActivity under EXTRA_GUILD_ID.
 * getStringExtra returns null when the caller left it out.
 */
package com.tencent.wetalk.bot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushChannelGuildIdLoader extends Lambda<String> implements Function0<String> {

	final BotSetPushChannelActivity activity;


	@Override
	public final String invoke() {
		return this.activity.getIntent().getStringExtra("EXTRA_GUILD_ID");
	}

	PushChannelGuildIdLoader(BotSetPushChannelActivity activity) {
		super(0);
		this.activity = activity;
	}
}
