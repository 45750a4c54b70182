package com.tencent.wetalk.bot.uibot

import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetPageKeyReq
import com.tencent.wetalk.httpservice.HttpServices

/**
 * The page-key request of UIBotLauncher.requestUrl: BotUrlResultHandler stores the key and URL and
 * tells the listener; BotUrlErrorHandler shows a failure.
 */
class RequestUrlCoroutine(@JvmField val launcher: UIBotLauncher, @JvmField val listener: UIBotLauncher.UrlCallback?) {
    suspend fun run() {
        val response = HttpServices.getWeTalkService()
                .getBotPageKey(GetPageKeyReq(launcher.botInfo.botId, AppCore.getAuthManager().userId)).awaitWrapped()
        response.onSuccess { BotUrlResultHandler(this).handleBotResponse(it) }
        response.onFailure { BotUrlErrorHandler.INSTANCE.handleErrorResponse(it) }
    }
}
