/*
 * Handles the guild moment summary response. On success it caches the moment count and user list
 * by guild id, shows them through the controller and sets loading to true. On failure it logs the
 * error, hides the controller view and sets loading to false.
 */
package com.tencent.wetalk.main.menu.moment

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.extension.visibleOrGone
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildMomentSummaryResp
import kotlinx.android.synthetic.main.controller_guild_moment.view.*

internal class GuildMomentSummaryObserver(private val controller: GuildMomentController)
    : Observer<ApiResponse<GetGuildMomentSummaryResp>> {

    override fun onChanged(data: ApiResponse<GetGuildMomentSummaryResp>?) {
        data?.onSuccess { successRsp ->
            GuildMomentController.logger.info( "request guild moment success")
            val momentCount = successRsp.body.momentCount
            // A null user list is cached and shown as an empty list.
            val userList = successRsp.body.userList ?: emptyList()
            // The cache is keyed by guild id, so a later response for the same guild replaces the
            // earlier entry.
            controller.pairCache[controller.guildInfo.guildId] = Pair(momentCount, userList)
            controller.updateSummary(momentCount, userList)
            controller.setControllerLoading(true)
        }?.onFailure { errorRsp ->
            GuildMomentController.logger.error("request guild moment fail, error = ${errorRsp.error}")
            controller.contentView.controllerView.visibleOrGone = false
            controller.setControllerLoading(false)
        }

    }
}
