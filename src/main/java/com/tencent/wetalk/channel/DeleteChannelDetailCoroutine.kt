/*
 * Deletes the current channel for the activity held by the dialog listener. The response goes to
 * DeleteChannelSuccess or DeleteChannelFailure. Both handlers get this object, so they can reach
 * the listener and the dialog through its public fields.
 */
package com.tencent.wetalk.channel

import android.content.DialogInterface

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal class DeleteChannelDetailCoroutine(@JvmField val listener: DeleteChannelDialogClickListener, @JvmField val dialog: DialogInterface) {
    suspend fun run() {
        with(listener.activity) {

            val guildId = guildInfo.guildId
            val channelId = channelInfo.channelId
            // No progress indicator is shown around this request.
            val response = ChannelRepository.deleteChannel(guildId, channelId)
            response.onSuccess { DeleteChannelSuccess(this@DeleteChannelDetailCoroutine).invoke(it) }
            response.onFailure { DeleteChannelFailure(this@DeleteChannelDetailCoroutine).invoke(it) }
        }
    }
}
