/*
 * Deletes the current channel from the settings screen reached through SettingDeleteClickListener.
 * ChannelRepository's response goes to DeleteChannelSettingSuccess or DeleteChannelSettingFailure.
 * Those receive this coroutine object, whose listener and dialog fields let them act on the screen
 * and the open dialog.
 */
package com.tencent.wetalk.channel

import android.content.DialogInterface

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal class DeleteChannelSettingCoroutine(@JvmField val listener: SettingDeleteClickListener, @JvmField val dialog: DialogInterface) {
    suspend fun run() {
        with(listener.activity) {

            val guildId = guildInfo.guildId
            val channelId = channelInfo.channelId
            // The guild id comes from guildInfo and the channel id from channelInfo.
            val response = ChannelRepository.deleteChannel(guildId, channelId)
            response.onSuccess { DeleteChannelSettingSuccess(this@DeleteChannelSettingCoroutine).invoke(it) }
            response.onFailure { DeleteChannelSettingFailure(this@DeleteChannelSettingCoroutine).invoke(it) }
        }
    }
}
