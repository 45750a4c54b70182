/*
 * Sends the bot request built from uri, extra and arguments, suspending until its BotResp arrives.
 */
package com.tencent.wetalk.main.chat.bot

import android.net.Uri
import android.os.Bundle
import com.tencent.wetalk.core.coroutines.await

internal suspend fun fetchToastMsg(uri: Uri, botExtra: BotExtra, arguments: Bundle?): BotResp {
    val request = BotUriHandler.Companion.sendBotRequest(uri, botExtra, arguments)
    // A null request throws here.
    return request!!.await()
}
