/*
 * Joins one guild for the user-guild list. The await block asks GuildInfoRepository to join
 * guildInfo.guildId. It then passes the wrapped result to a success handler and a failure handler,
 * each built around this object, and finally dismisses progressDialog.
 */
package com.tencent.wetalk.minepage.userguild

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlinx.coroutines.CoroutineScope
import unnamed.BotDialog

internal class JoinGuildContinuation constructor(
    val adapter: UserGuildAdapter, 
    val guildInfo: GuildInfo, 
    val progressDialog: BotDialog
) {
    /**
     * The success and failure handlers are both registered before the dismiss line runs, and each
     * handler receives this whole object so it can reach the adapter and guildInfo.
     */
    val await: suspend CoroutineScope.() -> Unit = {
        val wrappedCall = GuildInfoRepository.joinGuild(guildInfo.guildId)
        wrappedCall.onSuccess(JoinResultHandler(this@JoinGuildContinuation))
        wrappedCall.onFailure(JoinRoomFailureHandler(this@JoinGuildContinuation))

        // after current operation, release its dialog
        progressDialog.dismiss()
    }
}
