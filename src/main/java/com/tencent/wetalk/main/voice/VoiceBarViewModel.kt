/*
 * Holds the voice bar's state for the UI: the current voice session, its connection state, the
 * connection quality, and the channel and guild info of a guild session, all exposed as LiveData.
 * The session mirrors VoiceBaseSession.currentSessionLiveData through SessionForwarder. Each
 * assignment to the session property runs VoiceSessionPropertyHandler, which rewires the
 * connection-state, channel and guild sources. The model also registers for guild-exit events, an
 * auth listener and a VoiceBarNetworkCallback, and onCleared undoes each of these and clears the
 * session.
 */
package com.tencent.wetalk.main.voice

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.core.AuthHolder
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RoomController
import unnamed.GuildEvent

class VoiceBarViewModel(application: Application) : AndroidViewModel(application) {
    private val authMonitor: AuthHolder
    private val coreInitializer: RoomController

    /**
     * Typed as LiveData but created as MediatorLiveData, so init can cast it back and add the
     * current-session source.
     */
    private val sessionLiveData: LiveData<VoiceBaseSession> = MediatorLiveData()

    /**
     * Also a MediatorLiveData; the property handler casts it to attach the new session's
     * connection state.
     */
    private val connectionState: LiveData<VoiceBaseSession.ConnectionState> = MediatorLiveData()
    val sessionProvider = ConnectionQualityLiveData()
    var channelInfoSource = MediatorLiveData<ChannelInfo>()
    /**
     * Channel source now attached to channelInfoSource, kept so that the next session change can
     * remove it first.
     */
    internal var channelLiveData: LiveData<ChannelInfo>? = null
    var guildInfoSource = MediatorLiveData<GuildInfo>()
    /**
     * Guild source now attached to guildInfoSource, kept for the same removal.
     */
    internal var guildLiveData: LiveData<GuildInfo>? = null

    /**
     * Every assignment, null included, runs the handler's afterChange with the old and new values.
     */
    var session: VoiceBaseSession? by VoiceSessionPropertyHandler(null, null, this)

    fun getGuildInfoLiveData(): LiveData<GuildInfo> {
        return guildInfoSource
    }

    fun getConnectionState(): LiveData<VoiceBaseSession.ConnectionState> {
        return connectionState
    }

    fun getSessionLiveData(): LiveData<VoiceBaseSession> {
        return sessionLiveData
    }

    fun getChannelInfoLiveData(): LiveData<ChannelInfo> {
        return channelInfoSource
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        authMonitor.clearListener()
        coreInitializer.unregister()
        // Assigning null detaches the session sources and stops quality polling through the
        // property handler.
        session = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitGuild(event: GuildEvent) {
        val guildId = event.guildId
        // Only a GuildMemberListLoader session yields a guild id; for any other session this is
        // null.
        val sessionGuildId = (sessionLiveData.value as? GuildMemberListLoader)?.channelInfo?.guildId
        if (guildId == sessionGuildId) {
            resetSession()
        }
    }

    /**
     * Disconnects the session first, then clears it so the handler detaches its sources.
     */
    private fun resetSession() {
        releaseSession()
        session = null
    }

    fun releaseSession() {
        session?.disconnect()
    }

    /**
     * Runs after the property initializers above, so the mediators already exist; authMonitor and
     * coreInitializer get their only values here.
     */
    init {

        (sessionLiveData as MediatorLiveData).addSource(VoiceBaseSession.currentSessionLiveData, SessionForwarder(this))
        EventBus.getDefault().register(this)

        authMonitor = CoreContext.createAuthMonitor().apply {
            setListener(AuthEventListener(this@VoiceBarViewModel))
        }
        coreInitializer = VoiceBarNetworkCallback(this, application, application).apply {
            register()
        }
    }
}
