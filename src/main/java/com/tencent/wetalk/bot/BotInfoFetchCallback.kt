/*
 * Takes a successful bot-list response and hands the first BotInfo in it, if the list is non-null
 * and non-empty, to BotInfoRepository.updateBotInfo.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.model.BotInfo

object BotInfoFetchCallback : (ApiSuccessResponse<ListDataResponse<BotInfo>>) -> Unit {
    override fun invoke(response: ApiSuccessResponse<ListDataResponse<BotInfo>>) {
        response.body.dataList?.firstOrNull()?.let { BotInfoRepository.updateBotInfo(it) }
    }
}
