package com.tencent.wetalk.bot

import com.tencent.wetalk.httpservice.model.BotInfo
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class BotItemActionListener(
        private val adapter: BotDiscoveryAdapter,
        private val holder: ListAdapterOwner) : BotDiscoveryAdapter.OnBotClickListener {
    override fun onAddClick(position: Int, bot: BotInfo) {
        // Push bots open BotSetPushChannelActivity for a result under request code 10000, with the
        // guild's system channel id passed along. Other bots are added at once.
        if (bot.isPushBot) {
            holder.activity.startActivityForResult<BotSetPushChannelActivity>(10000,
                    Pair("EXTRA_GUILD_ID", holder.activity.guildInfo2.guildId),
                    Pair("EXTRA_BOT_INFO", bot),
                    Pair("EXTRA_PUSH_CHANNEL_ID", holder.activity.guildInfo2.systemChannelId))
        } else {
            holder.activity.addBot(bot)
        }
    }

    override fun onItemClick(position: Int, bot: BotInfo) {
        // The details screen gets the bot, the guild and whether this adapter already counts the
        // bot as added.
        holder.activity.startActivity<BotInfoActivity>(
                "bot_info" to bot,
                "guild_info" to holder.activity.guildInfo2,
                "bot_added" to adapter.isAdded(bot))
    }
}
