package com.tencent.wetalk.main.chat.channelmember

class LoadMoreCoroutine(private val fragment: ChannelMemberListFragment) {
    suspend fun invokeSuspend() {
        try {
            val members = fragment.viewModel.fetchMembers()
            // hasMore is read only after fetchMembers returns, and the footer state is set before
            // the rows are appended.
            fragment.adapter.endLoading(fragment.viewModel.hasMore)
            fragment.adapter.addAll2(members)
        } catch (e: Throwable) {
            fragment.adapter.showError()
        }
    }
}
