/*
 * Routes actions on bot discovery list items. Adding a push bot first opens
 * BotSetPushChannelActivity for a result, seeded with the guild id, the bot and the guild's system
 * channel id; other bots are added to the guild at once. Tapping an item opens BotInfoActivity,
 * passing whether the list already shows the bot as added.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.httpservice.model.BotInfo
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class BotItemActionListener(
        private val activity: BotDiscoveryActivity) : BotDiscoveryAdapter.ItemActionListener {
    override fun onAddClicked(position: Int, bot: BotInfo) {
        if (bot.isPushBot) {
            activity.startActivityForResult<BotSetPushChannelActivity>(10000,
                    Pair("EXTRA_GUILD_ID", activity.guildInfo.guildId),
                    Pair("EXTRA_BOT_INFO", bot),
                    Pair("EXTRA_PUSH_CHANNEL_ID", activity.guildInfo.systemChannelId))
        } else {
            BotDiscoveryActivity.`addBotToGuild$default`(activity, bot, null, 2, null)
        }
    }

    override fun onItemClicked(position: Int, bot: BotInfo) {
        activity.startActivity<BotInfoActivity>(
                "bot_info" to bot,
                "guild_info" to activity.guildInfo,
                "bot_added" to activity.listAdapter.isBotAdded(bot))
    }
}
