/*
 * Opens the push-channel settings screen for the bot, but only when the activity's canManageBot
 * flag is set.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class BotSettingsClickListener implements View.OnClickListener {

    final BotInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.activity.canManageBot) {
            // Starts that screen for a result with request code 10001 and passes the guild ID, the
            // bot info and its current push channel ID as extras.
            AnkoInternals.internalStartActivityForResult(this.activity, BotSetPushChannelActivity.class, 10001, new Pair[]{TuplesKt.to("EXTRA_GUILD_ID", this.activity.getGuildId()), TuplesKt.to("EXTRA_BOT_INFO", BotInfoActivity.access$getBotInfo$p(this.activity)), TuplesKt.to("EXTRA_PUSH_CHANNEL_ID", BotInfoActivity.access$getBotInfo$p(this.activity).getPushChannelId())});
        }
    }

    BotSettingsClickListener(BotInfoActivity botInfoActivity) {
        this.activity = botInfoActivity;
    }
}
