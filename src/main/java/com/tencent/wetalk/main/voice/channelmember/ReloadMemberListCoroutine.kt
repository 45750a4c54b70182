/*
 * Loads page 0 into the view model and clears firstLoad only on success. A failure publishes an
 * error that keeps the prior data. startLoading() runs either way.
 */
package com.tencent.wetalk.main.voice.channelmember

import com.tencent.wetalk.core.coroutines.await
import unnamed.Resource
import unnamed.asMutableLiveData

internal suspend fun VoiceChannelMemberViewModel.ReloadMemberListCoroutine() {
    try {
        updateMembers(requestPage(0).await(), firstLoad)
        firstLoad = false
    }catch (e : Throwable) {
        membersData.asMutableLiveData()!!.value = Resource.error(e, membersData.value?.data)
    }
    startLoading()
}
