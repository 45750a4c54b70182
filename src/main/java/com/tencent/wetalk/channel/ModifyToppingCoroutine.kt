/*
 * Sends the requested topping state of the current channel through
 * ChannelRepository.updateAllowedMessages. The response goes to TopSwitchCallback or
 * ModifyErrorCallback, which get this object and so see both the activity and the isTopping value
 * that was sent.
 */
package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal class ModifyToppingCoroutine(@JvmField val activity: ChannelDetailActivity, @JvmField val isTopping: Boolean) {
    /**
     * run returns whatever the with block's last expression yields.
     */
    suspend fun run() = with(activity) {
        val guildId = guildInfo.guildId
        val channelId = channelInfo
        val response = ChannelRepository.updateAllowedMessages(
            guildId,
            channelId,
            isTopping
        )
        response.onSuccess { TopSwitchCallback(this@ModifyToppingCoroutine).invoke(it) }
        response.onFailure { ModifyErrorCallback(this@ModifyToppingCoroutine).invoke(it) }
    }
}
