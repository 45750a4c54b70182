/*
 * Works as a function value that a success handler can take; invoking it logs and passes the
 * moment count from the response body to bindCount.
 */
package com.tencent.wetalk.main.menu.moment

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.GetGuildMomentSummaryResp

/** Shows the guild's moment count on the moments card. */
internal class SummarySuccessCallback(private val controller: GuildMomentController)
    : (ApiSuccessResponse<GetGuildMomentSummaryResp>) -> Unit {
    override fun invoke(rsp: ApiSuccessResponse<GetGuildMomentSummaryResp>) {
        GuildMomentController.logger.info("request guild moment success")
        controller.bindCount(rsp.body.momentCount)
    }
}
