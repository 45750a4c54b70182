/*
 * Asks the service whether to show the sign for the chat session's guild, with false as the second
 * request field, and passes a successful result to ChannelResultHandler.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.IsShowSignReq

internal class StartChatSessionLambda(val viewModel: ChannelChatViewModel) {
    suspend fun execute() {
        awaitWrapped(HttpServices.getWeTalkService().isShowSign(IsShowSignReq(viewModel.chatSession.channelInfo.guildId, false)))
            .onSuccess(ChannelResultHandler(this))
    }
}
