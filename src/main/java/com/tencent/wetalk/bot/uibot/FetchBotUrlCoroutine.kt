/*
 * Sends one bot interaction request built from the constructor's fields plus the client type and
 * the launcher's current guild and channel, awaits the wrapped result, then hands it to the
 * success or failure handler with this coroutine as their context.
 */
package com.tencent.wetalk.bot.uibot

import com.tencent.wetalk.app.clientType
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.InteractBotReq

/**
 * The bot interaction of UIBotLauncher.fetchBotUrl, sent for the launcher's guild and channel; both
 * outcomes reach the listener through GBServiceResponseHandler or ServiceErrorHandler.
 */
class FetchBotUrlCoroutine(@JvmField val launcher: UIBotLauncher, @JvmField val botName: String, @JvmField val botId: String,
                           @JvmField val interactType: String, @JvmField val interactFunc: String,
                           @JvmField val interactParam: String, @JvmField val msgContent: String,
                           @JvmField val msgExt: String, @JvmField val listener: UIBotLauncher.UrlCallback?) {
    suspend fun run() {
        // guildInfo or channelInfo may be null, in which case a null id goes into the request.
        val response = HttpServices.getWeTalkService().interactWithBotEvent(InteractBotReq(botId, interactType, interactFunc,
                interactParam, botName, msgContent, msgExt, clientType, launcher.guildInfo?.guildId, launcher.channelInfo?.channelId))
                .awaitWrapped()
        // Both handlers are offered the same response; which one runs depends on its outcome.
        response.onSuccess { GBServiceResponseHandler(this).onResult(it) }
        response.onFailure { ServiceErrorHandler(this).onError(it) }
    }
}
