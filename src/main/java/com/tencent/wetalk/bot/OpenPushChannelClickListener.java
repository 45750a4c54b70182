/*
 * Opens the push-channel picker for the bot shown, but only when the user may manage bots.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

final class OpenPushChannelClickListener
    implements android.view.View.OnClickListener
{

    final BotInfoActivity activity;

    @Override
    public final void onClick(View view)
    {
        // Without MANAGE_BOT permission the click does nothing and no message is shown.
        if (!activity.canManageBot)
        {
            return;
        }
        Class class1 = BotSetPushChannelActivity.class;
        Pair apair[] = new Pair[3];
        apair[0] = TuplesKt.to("EXTRA_GUILD_ID", activity.getGuildId());
        apair[1] = TuplesKt.to("EXTRA_BOT_INFO", BotInfoActivity.access$getBotInfo$p(activity));
        apair[2] = TuplesKt.to("EXTRA_PUSH_CHANNEL_ID", BotInfoActivity.access$getBotInfo$p(activity).getPushChannelId());
        // Starts BotSetPushChannelActivity for a result under request code 10001. The extras are
        // the guild id, the bot info and its current push channel id.
        AnkoInternals.internalStartActivityForResult(activity, class1, 10001, apair);
    }

    OpenPushChannelClickListener(BotInfoActivity botinfoactivity)
    {
        activity = botinfoactivity;
    }
}
