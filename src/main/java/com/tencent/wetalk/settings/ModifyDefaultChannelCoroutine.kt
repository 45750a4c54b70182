/*
 * Saves newDefChannelId as the guild's system channel through GuildInfoRepository, toasts the
 * outcome and shows channelInfo on success.
 */
package com.tencent.wetalk.settings

import com.tencent.wetalk.R
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import org.jetbrains.anko.support.v4.toast

internal suspend fun RoomDefaultChannelFragment.modifyDefaultChannel(newDefChannelId: String, channelInfo: ChannelInfo) =
    GuildInfoRepository.modifyGuildSystemChannelId(guildInfo, newDefChannelId).run {
        onSuccess {
            toast(R.string.modify_succeed)
            updateChannel(channelInfo)
        }
        onFailure {
            toast(R.string.modify_fail)
        }
        // Runs after both branches, so the fragment refreshes whether the change succeeded or
        // failed.
        refresh()
    }
