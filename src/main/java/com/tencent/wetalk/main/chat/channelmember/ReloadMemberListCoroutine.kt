/*
 * Reloads member page 0 and applies it; on failure it posts an error that keeps the current data,
 * and startLoading runs either way.
 */
package com.tencent.wetalk.main.chat.channelmember

import com.tencent.wetalk.core.coroutines.await
import unnamed.Resource
import unnamed.asMutableLiveData

class ReloadMemberListCoroutine(var viewModel: ChannelMemberViewModel) {
    suspend fun invokeSuspend() {
        try {
            val resp = viewModel.requestPage(0).await()
            viewModel.applyMembers(resp, viewModel.isFirstLoad)
            // Cleared only on success, so it stays true after a failed first load.
            viewModel.isFirstLoad = false
        } catch (e: Throwable) {
            viewModel.members.asMutableLiveData()!!.run {
                value = Resource.error(e, viewModel.members.value?.data)
            }
        }
        viewModel.startLoading()
    }
}
