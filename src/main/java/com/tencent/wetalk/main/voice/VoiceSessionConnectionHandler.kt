/*
 * Keeps VoiceSessionManager's shared mediators pointed at the current session. When the delegated
 * property changes, the old session's connection state and member list are detached from the
 * manager's mediators, and the new session's are attached. For a GuildMemberListLoader session it
 * also loads channel and guild LiveData from the repositories, stores them on the manager and
 * attaches them. The sources stored before are detached first.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VoiceSessionConnectionHandler(private val session: VoiceBaseSession?, initialValue: VoiceBaseSession?) : ObservableProperty<VoiceBaseSession?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceBaseSession?, newValue: VoiceBaseSession?) {
        // sessionState and channelList are exposed as LiveData and must be MediatorLiveData at
        // runtime, or these casts throw.
        @Suppress("UNCHECKED_CAST")
        val state = VoiceSessionManager.sessionState as MediatorLiveData<VoiceBaseSession.ConnectionState>
        oldValue?.connectionState?.let(state::removeSource)
        newValue?.connectionState?.let { state.addSource(it, ConnectionStateMirror(state)) }

        @Suppress("UNCHECKED_CAST")
        val memberList = VoiceSessionManager.channelList as MediatorLiveData<List<VoiceRoomMember>>
        oldValue?.memberList?.let(memberList::removeSource)
        newValue?.memberList?.let { memberList.addSource(it, ChannelListForwarder(memberList)) }

        // Stored sources are removed for any new value, including null or a non-guild session, but
        // the fields keep their old references until a guild session replaces them.
        VoiceSessionManager.channelInfo?.let { VoiceSessionManager.channelInfoMediator.removeSource(it) }
        VoiceSessionManager.guildInfo?.let { VoiceSessionManager.guildInfoMediator.removeSource(it) }
        if (newValue is GuildMemberListLoader) {
            val deviceInfo = newValue.channelInfo
            val channelRepository = ChannelRepository.instance
            VoiceSessionManager.channelInfo = channelRepository.loadLiveData(channelRepository.makeKey(deviceInfo.guildId, deviceInfo.channelId))
            VoiceSessionManager.channelInfoMediator.addSource(VoiceSessionManager.channelInfo!!, ChannelInfoObserver2.INSTANCE)

            // The guild id is read from the session's guild info.
            val connectionState = newValue.guildInfo
            VoiceSessionManager.guildInfo = GuildInfoRepository.instance.loadLiveData(connectionState.guildId)
            VoiceSessionManager.guildInfoMediator.addSource(VoiceSessionManager.guildInfo!!, GuildInfoObserver2.INSTANCE)
        }
    }
}
