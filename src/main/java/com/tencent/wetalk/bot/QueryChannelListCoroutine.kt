/*
 * Loads the guild's channels for BotSetPushChannelActivity and hides the progress indicator on
 * either outcome. It lists only non-voice channels that have no password. On failure it shows the
 * error state, passing errorCode -10100 as the empty-channel case.
 */
package com.tencent.wetalk.bot

import android.text.TextUtils
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.repository.ChannelRepository
import unnamed.ErrorResult

suspend fun BotSetPushChannelActivity.QueryChannelListCoroutine() {

    runCatching {
        ChannelRepository.loadGuildChannels(guildId)
    }.onSuccess {
        hideProgress()
        // A null or empty list shows neither the list nor an error state.
        if (!it.second.first.isNullOrEmpty()) {
            val channelList = ArrayList<ChannelInfo>()
            // mapNotNull drops channel LiveData entries whose value is still null.
            channelList.addAll(it.second.first.mapNotNull { liveData -> liveData.value }
                    .filter { channelInfo -> !channelInfo.isVoiceChannel() && TextUtils.isEmpty(channelInfo.password) })
            showChannelList(channelList)
        }
    }.onFailure {
        hideProgress()
        val isChannelEmpty = (it is ErrorResult && it.error.errorCode == -10100)
        showErrorState(isChannelEmpty)
    }
}
