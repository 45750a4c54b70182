/*
 * Fetches the next member page and appends it to the fragment's adapter after ending its loading
 * state; a null page or any other failure shows the adapter's error state.
 */
package com.tencent.wetalk.main.chat.channelmember

import java.util.concurrent.CancellationException

class LoadMoreCoroutine(private val fragment: ChannelMemberFragment) {
    suspend fun invokeSuspend() {
        try {
            val members = fragment.channelMemberViewModel.fetchMembers()
                ?: throw IllegalStateException("No member page returned")
            fragment.channelMemberAdapter.endLoading(fragment.channelMemberViewModel.hasMore)
            fragment.channelMemberAdapter.addAll(members)
        } catch (e: CancellationException) {
            // Cancellation propagates instead of being shown as a load error.
            throw e
        } catch (e: Throwable) {
            fragment.channelMemberAdapter.showError()
        }
    }
}
