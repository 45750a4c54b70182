/*
 * Lazily builds the guild list adapter for AddBotToRoomActivity. invoke takes no arguments and
 * creates a new inner GuildListAdapter, bound to the captured activity, on each call.
 */
package com.tencent.wetalk.bot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddBotToRoomLazyInitializer extends Lambda<AddBotToRoomActivity.GuildListAdapter> implements Function0<AddBotToRoomActivity.GuildListAdapter> {

	final AddBotToRoomActivity activity;


	@Override
	public final AddBotToRoomActivity.GuildListAdapter invoke() {
		return activity.new GuildListAdapter();
	}

	AddBotToRoomLazyInitializer(AddBotToRoomActivity activity) {
		super(0);
		this.activity = activity;
	}
}
