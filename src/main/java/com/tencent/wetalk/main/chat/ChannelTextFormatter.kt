package com.tencent.wetalk.main.chat

import com.tencent.wetalk.main.chat.share.BotShareDialogFragment
import com.tencent.wetalk.main.chat.share.BotSharePayload

/**
 * Fetches the popup poster URI for [payload] and, if that succeeds, shows it in a
 * [BotShareDialogFragment].
 */
internal class ChannelTextFormatter(
    private val fragment: ChannelChatFragment,
    private val payload: BotSharePayload,
) {
    suspend fun load() {
        val uri = runCatching {
            fragment.requireChatViewModel()
                .downloadPoster(fragment.context!!, payload.popupPoster!!)
        }
        if (uri.isSuccess) {
            BotShareDialogFragment.FACTORY
                .newInstance(payload, fragment.peekGuildInfo().guildId, uri.getOrThrow())
                .show(fragment.childFragmentManager, "share_score_popup")
        }
    }
}
