/*
 * Polls page 0 through the view model in an endless loop and applies only successful responses.
 */
package com.tencent.wetalk.main.chat.channelmember

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import kotlinx.coroutines.delay

class RefreshJobCoroutine(private val viewModel: ChannelMemberViewModel) {
    suspend fun invokeSuspend() {
        // Refreshes the first page every 30 seconds unless paused
        while (true) {
            // Waits before the first request, so nothing is fetched for the first 30 seconds.
            delay(30000)
            if (!viewModel.paused) {
                val result = viewModel.requestPage(0)
                val resp = result.awaitWrapped()
                if (resp is ApiSuccessResponse) {
                    // Other responses are skipped until the next cycle.
                    viewModel.applyMembers(resp.body, false)
                }
            }
        }
    }
}
