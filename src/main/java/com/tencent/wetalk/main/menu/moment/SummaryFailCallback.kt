/*
 * Works as a plain function value: invoking it logs the response's error and then calls reset on
 * the controller.
 */
package com.tencent.wetalk.main.menu.moment

import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.httpservice.GetGuildMomentSummaryResp

/** A failed summary request leaves the moments card hidden. */
internal class SummaryFailCallback(private val controller: GuildMomentController)
    : (ApiErrorResponse<GetGuildMomentSummaryResp>) -> Unit {
    override fun invoke(rsp: ApiErrorResponse<GetGuildMomentSummaryResp>) {
        GuildMomentController.logger.error("request guild moment fail, error = ${rsp.error}")
        controller.reset()
    }
}
