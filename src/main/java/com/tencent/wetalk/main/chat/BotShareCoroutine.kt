/*
 * Refreshes page data, shares the bot payload as a poster for the current guild, then resets the
 * channel view.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.chat.share.BotSharePayload
import com.tencent.wetalk.main.chat.share.SharePosterGenerator

suspend fun ChannelChatFragment.botShare(payload: BotSharePayload) {
    refreshPageData()
    // This throws if the fragment has no activity.
    val act = activity!!
    val guildId = peekGuildInfo().guildId
    SharePosterGenerator.sharePoster(act, payload, guildId)
    resetChannelView()
}
