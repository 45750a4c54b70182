/*
 * Acts as the delegate behind VoiceBarViewModel.session. After every assignment it moves the view
 * model's connection-state mediator from the old session to the new one and detaches the channel
 * and guild sources attached before. A null session stops connection-quality polling. A
 * GuildMemberListLoader session refreshes quality, then loads channel and guild LiveData from the
 * repositories. It records them on the view model so the next change can detach them, and attaches
 * them with forwarders.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VoiceSessionPropertyHandler(private val session: VoiceBaseSession?, initialValue: VoiceBaseSession?, val viewModel: VoiceBarViewModel) : ObservableProperty<VoiceBaseSession?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VoiceBaseSession?, newValue: VoiceBaseSession?) {
        @Suppress("UNCHECKED_CAST")
        val con = viewModel.getConnectionState() as MediatorLiveData<VoiceBaseSession.ConnectionState>
        oldValue?.let {
            it.getConnectionState().let(con::removeSource)
        }
        newValue?.let {
            it.getConnectionState().let { con.addSource(it, ConnectionStateForwarder(con)) }
        }
        viewModel.channelLiveData?.let { viewModel.channelInfoSource.removeSource(it) }
        viewModel.guildLiveData?.let { viewModel.guildInfoSource.removeSource(it) }
        // A non-null session that is not a GuildMemberListLoader gets only the connection-state
        // wiring; polling is neither stopped nor refreshed.
        if (null == newValue) {
            viewModel.sessionProvider.stopPolling()
        } else {
            if (newValue is GuildMemberListLoader) {
                viewModel.sessionProvider.refreshQuality(true)
                val deviceInfo = newValue.channelInfo
                val channelRepository = ChannelRepository
                // The repository key is built from the session's guild id and channel id.
                viewModel.channelLiveData = channelRepository.loadLiveData(channelRepository.makeKey(deviceInfo.guildId, deviceInfo.channelId))
                viewModel.channelInfoSource.addSource(viewModel.channelLiveData!!, ChannelInfoForwarder(this))
                val connectionState = newValue.guildInfo
                viewModel.guildLiveData = GuildInfoRepository.loadLiveData(connectionState.guildId)
                viewModel.guildInfoSource.addSource(viewModel.guildLiveData!!, GuildInfoForwarder(this))
            }
        }
    }
}
