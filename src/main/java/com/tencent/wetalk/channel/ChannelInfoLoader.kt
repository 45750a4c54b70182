/*
 * Gives ChannelDetailActivity its ChannelInfo. It reads the channel passed in the launching intent
 * and prefers the repository's current value for the same guild and channel. A blank colour is
 * filled in before the result is returned.
 */
package com.tencent.wetalk.channel

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.repository.ChannelRepository

internal class ChannelInfoLoader(private val activity: ChannelDetailActivity) : () -> ChannelInfo {
    override fun invoke(): ChannelInfo {
        // The non-null cast throws if the intent has no ChannelInfo under this key.
        val channel = activity.intent.getParcelableExtra<Parcelable>("channel_info") as ChannelInfo
        val (guildId, channelId) = channel.guildId to channel.channelId
        val key = ChannelRepository.makeKey(guildId, channelId)
        val liveData = ChannelRepository.liveDataFor(key)
        val latestChannelInfo: ChannelInfo = liveData.value ?: channel
        latestChannelInfo.colorValue.let {
            if (it.isNullOrBlank()) {
                // This writes into the returned object itself, so when it came from the LiveData,
                // the cached value is changed too.
                latestChannelInfo.colorValue = ChannelColorInfo.DEFAULT.toJson()
            }
        }
        return latestChannelInfo
    }
}
