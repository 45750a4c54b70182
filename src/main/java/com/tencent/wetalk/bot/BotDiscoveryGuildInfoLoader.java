/*
 * Reads the GuildInfo parcelable passed to BotDiscoveryActivity under the intent key
 * "key.guild.info". invoke returns null when that extra is missing.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotDiscoveryGuildInfoLoader extends Lambda<GuildInfo> implements Function0<GuildInfo> {

	final BotDiscoveryActivity activity;


	@Override
	public final GuildInfo invoke() {
		return this.activity.getIntent().getParcelableExtra("key.guild.info");
	}

	BotDiscoveryGuildInfoLoader(BotDiscoveryActivity activity) {
		super(0);
		this.activity = activity;
	}
}
