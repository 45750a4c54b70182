/*
 * Rewires the view model's LiveData each time the bar's session is reassigned through this
 * delegated property. The old session's connection state is detached and the new one's is
 * forwarded. The previous channel and guild repository sources are also removed. For a non-null
 * session, room actions start and fresh channel and guild sources are loaded and forwarded; a null
 * session only stops room actions.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildInfoRepo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VoiceSessionObserver(private val viewModel: VoiceBarViewModel, initialValue: VoiceRoomSession?) : ObservableProperty<VoiceRoomSession?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession?, newValue: VoiceRoomSession?) {
        val newSession = newValue
        val oldSession = oldValue
        (viewModel.connectionState as MediatorLiveData<VoiceRoomSession.ConnectionState>).run {
            // The cast above requires connectionState to be a MediatorLiveData; removing the old
            // source stops a replaced session's updates from reaching the bar.
            oldSession?.connectionState?.let {
                removeSource(it)
            }
            newSession?.let { session ->
                session.connectionState?.let {
                    addSource(it, VoiceBarConnectionStateForwarder(this))
                }
            }
        }
        // Old repository sources are dropped before any new ones are added, so the channel and
        // guild mediators never forward data from two sessions.
        viewModel.channelSource?.let {
            viewModel.channelInfoData.removeSource(it)
        }
        viewModel.guildSource?.let {
            viewModel.guildInfoData.removeSource(it)
        }
        if (newSession == null) {
            viewModel.roomActions.stop()
        } else {
            viewModel.roomActions.start(true)
            newSession.channelInfo.run {
                val channelKey = ChannelInfoRepo.buildChannelKey(guildId, channelId)
                // The source is kept on the view model so that the next session change can remove
                // it.
                viewModel.channelSource = ChannelInfoRepo.loadData(channelKey)
                viewModel.channelInfoData.addSource(viewModel.channelSource!!,
                        VoiceBarChannelForwarder(
                                this@VoiceSessionObserver))
            }
            newSession.guildInfo.run {
                viewModel.guildSource = GuildInfoRepo.loadData(guildId)
                viewModel.guildInfoData.addSource(viewModel.guildSource!!,
                        VoiceBarGuildForwarder(
                                this@VoiceSessionObserver))
            }
        }
    }
}
