/*
 * Handles taps on bot rows in the discovery list. A row tap opens BotInfoActivity with the bot,
 * the activity's guild info and whether the adapter reports the bot as added. An add tap first
 * checks the activity's hasMoreData flag and shows a permission toast if it is false. Otherwise a
 * push bot goes to BotSetPushChannelActivity, and any other bot is added to the guild directly.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.BotInfo;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import unnamed.CommonToast;

public final class BotItemClickListener implements BotDiscoveryAdapter.ItemActionListener {

	final BotDiscoveryAdapter adapter;
	final BotDiscoveryAdapterFactory adapterFactory;
	BotItemClickListener(BotDiscoveryAdapter adapter, BotDiscoveryAdapterFactory factory) {
		super();
		this.adapter = adapter;
		this.adapterFactory = factory;
	}

	@Override
	public void
	onItemClicked(int position, BotInfo botInfo) {
		
		Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
		AnkoInternals.internalStartActivity(this.adapterFactory.activity, BotInfoActivity.class, new Pair[]{
			TuplesKt.to("bot_info", botInfo), 
			TuplesKt.to("guild_info", this.adapterFactory.activity.getGuildInfo()), 
			TuplesKt.to("bot_added", adapter.isBotAdded(botInfo))
		});
	}

	@Override
	public void
	onAddClicked(int position, BotInfo botInfo) {
	
		Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
		if (!this.adapterFactory.activity.hasMoreData) {
			CommonToast.showToast(this.adapterFactory.activity
				.getString(R.string.manage_bot_permission_required));
	
			return;
		}
	
		if (botInfo.isPushBot()) {
			Class<BotSetPushChannelActivity> cls = BotSetPushChannelActivity.class;
			BotDiscoveryActivity mActivity = this.adapterFactory.activity;

			// The screen is started for a result under request code 10000, so the outcome comes
			// back to the discovery activity. The guild's system channel id is sent along as
			// EXTRA_PUSH_CHANNEL_ID.
			AnkoInternals.internalStartActivityForResult(mActivity, cls, 10000, new Pair[]{
				TuplesKt.to("EXTRA_GUILD_ID", mActivity.getGuildInfo().getGuildId()), 
				TuplesKt.to("EXTRA_BOT_INFO", botInfo), 
				TuplesKt.to("EXTRA_PUSH_CHANNEL_ID", this.adapterFactory.activity.getGuildInfo().getSystemChannelId())
			});
		} else {
			// mask 2: the second argument takes its default value
			BotDiscoveryActivity.addBotToGuild$default(this.adapterFactory.activity, botInfo, null, 2, null);
		}
	}
}
