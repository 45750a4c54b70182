/*
 * Waits five seconds, then tells the view model to stop loading.
 */
package com.tencent.wetalk.main.chat

import kotlinx.coroutines.delay

internal class ShowCheckInTipsLambda(private val viewModel: ChannelChatViewModel) {
    suspend fun execute() {
        delay(5000)
        viewModel.stopLoading()
    }
}
