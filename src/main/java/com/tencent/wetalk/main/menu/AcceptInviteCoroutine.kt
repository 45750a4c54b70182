/*
 * Asks the guild repository to join the guild named in the invite, and shows the failure as a
 * toast unless silence is set. The progress dialog is dismissed after either outcome.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.InviteDetailInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import unnamed.BotDialog
import org.jetbrains.anko.toast

suspend fun acceptInvite(inviteDetailInfo: InviteDetailInfo, inviteId: String, silence: Boolean, context: Context, progressDialog: BotDialog?) {
    // guildId must be non-null; a null throws here before any request is made.
    GuildInfoRepository.joinGuild(
            inviteDetailInfo.guildId!!,
            inviteId,
            inviteDetailInfo.channelId
    ).apply {
        onSuccess {
        }
        onFailure {
            if (!silence) {
                context.toast(ErrorViews.errorMessage(context, it.error))
            }
        }
    }
    // This runs after both the success and failure branches, so the dialog closes whatever the
    // result; a null dialog is skipped.
    progressDialog?.dismiss()
}
