/*
 * Joins a guild for the list adapter. On success it toasts, marks the given GuildInfo as joined
 * and redraws the whole list. On failure it toasts the server message, or a fixed fallback when
 * that message is null or empty. The dialog is dismissed after both handlers, for either result.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import es.dmoral.toasty.Toasty
import unnamed.BotDialog

suspend fun GuildListAdapter.joinRoomAndNotify(guildInfo: GuildInfo, progressDialog: BotDialog) {
    val result = GuildInfoRepo.joinGuild(guildInfo.guildId)
    result.onSuccess {
        Toasty.success(context, "加入成功").show()
        guildInfo.hasJoined = true
        notifyDataSetChanged()
    }
    result.onFailure { err ->
        val msg = err.error.message
        if (msg != null && msg.isNotEmpty()) {
            Toasty.warning(context, msg).show()
        } else {
            Toasty.warning(context, "加入失败").show()
        }
    }
    progressDialog.dismiss()
}
