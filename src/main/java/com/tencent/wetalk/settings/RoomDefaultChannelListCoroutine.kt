/*
 * Loads the guild's channels and passes only text channels without a password to the fragment, or
 * shows an error state when loading throws.
 */
package com.tencent.wetalk.settings

import android.text.TextUtils
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.repository.ChannelRepository
import unnamed.ErrorResult

internal suspend fun RoomDefaultChannelFragment.queryChannelList() {
    runCatching {
        ChannelRepository.loadGuildChannels(guildInfo.guildId)
    }.onSuccess {
        refresh()
        // Nothing is shown when it.second.first is null or empty; elements whose value is null are
        // skipped below.
        if (!it.second.first.isNullOrEmpty()) {
            val list = ArrayList<ChannelInfo>()
            it.second.first.forEach { data -> data.value?.let { info -> list.add(info) } }
            val validChannels = arrayListOf<ChannelInfo>().apply {
                addAll(list.filter { channelInfo ->
                    // 过滤密码频道和语音频道
                    !channelInfo.isVoiceChannel && TextUtils.isEmpty(channelInfo.password)
                })
            }
            showChannels(validChannels)
        }
    }.onFailure {
        // refresh() runs first in both branches; showErrorState gets false for every other
        // failure.
        refresh()
        var emptyChannel = false
        // 错误码 -10100 时视为空秘境
        if (it is ErrorResult && it.error.errorCode == -10100) {
            emptyChannel = true
        }
        showErrorState(emptyChannel)
    }
}
