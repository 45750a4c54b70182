package com.tencent.wetalk.main.voice.base

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import com.tencent.wetalk.channel.SpeakingState
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import com.tencent.wetalk.main.voice.guild.VoiceGuildViewModel
import com.tencent.wetalk.main.voice.guild.VoiceGuildViewModelFactory
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel
import com.tencent.wetalk.main.voice.personal.UserVoiceGameInfo
import com.tencent.wetalk.main.voice.personal.VoicePersonalViewModel
import com.tencent.wetalk.main.voice.personal.VoicePersonalViewModelFactory
import unnamed.Resource
import unnamed.asMutableLiveData

/**
 * Base view model for a voice room. It wraps one VoiceBaseSession and exposes its state as
 * LiveData for the activity. Subclasses supply the seat and mic requests and the participant
 * sources.
 */
abstract class VoiceBaseViewModel(application: Application, private val voiceSession: VoiceBaseSession) : AndroidViewModel(application) {

    // The session is wrapped in LiveData so click handlers can read it through getSession().
    // It is set once here and never replaced.
    private val sessionLiveData: LiveData<VoiceBaseSession> = MutableLiveData<VoiceBaseSession>().apply { value = voiceSession }

    // These streams are the session's own LiveData, so their values change only when the
    // session posts them.
    val connectState: LiveData<VoiceBaseSession.ConnectionState> = voiceSession.getConnectionState()
    val micEnabled: LiveData<Boolean> = voiceSession.activeState

    // The voice type is held in a LiveData owned by this model. setVoiceType keeps it in step
    // with the session.
    val voiceType: LiveData<VoiceBaseSession.VoiceType> = MutableLiveData<VoiceBaseSession.VoiceType>().apply { value = voiceSession.voiceType }

    // This starts with no sources. Subclasses attach them through getParticipantsMediator(),
    // and onCleared removes the session member list.
    private val participantsLiveData = MediatorLiveData<List<VoiceMemberItem>>()
    val channel: LiveData<SpeakingState> = voiceSession.getSelfMuteState()
    val quickSeatState: MutableLiveData<Resource<Boolean>> = voiceSession.connectResult
    val volumeState: LiveData<Boolean> = voiceSession.speakerState
    val pendingCount: Int = 0

    val participants: LiveData<List<VoiceMemberItem>>
        get() = participantsLiveData

    fun getSession(): LiveData<VoiceBaseSession> = sessionLiveData

    abstract fun isSeatEnabled(): Boolean

    fun getParticipantsMediator(): MediatorLiveData<List<VoiceMemberItem>> = participantsLiveData

    /**
     * This is true only when the current state is Connected. A state that has not been posted yet
     * (null) counts as not connected.
     */
    fun isConnected(): Boolean = voiceSession.getConnectionState().value == VoiceBaseSession.ConnectionState.Connected

    fun isSessionActive(): Boolean = voiceSession.isLoopbackEnabled

    abstract fun observeUserGameInfo(owner: LifecycleOwner, callback: (String, Int, UserVoiceGameInfo) -> Unit)

    abstract suspend fun setUserMic(userId: String, mute: Boolean): ApiResponse<BaseResp>

    abstract suspend fun requestSeat(userId: String): ApiResponse<BaseResp>

    abstract suspend fun requestSeatWithMic(userId: String, withMic: Boolean): ApiResponse<BaseResp>

    /**
     * Deactivates the session and detaches its member list, so the session no longer feeds a
     * cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        voiceSession.isActive = false
        participantsLiveData.removeSource(voiceSession.getMemberList())
    }

    fun setMicMuted(muted: Boolean) {
        voiceSession.setSpeakerEnabled(muted)
    }

    fun switchMic(enabled: Boolean): Boolean? = voiceSession.setMicEnabled(enabled)

    /**
     * Returns the session's answer directly. The callback, if given, gets the seat result later.
     */
    fun requireMicSeat(request: Boolean, callback: ((Boolean) -> Unit)? = null): Boolean = voiceSession.requireMicSeat(request, callback)

    /**
     * A user counts as seated when the session holds a member record for that id.
     */
    fun isUserOnSeat(userId: String?): Boolean = voiceSession.getMember(userId) != null

    fun setUserOnSeat(userId: String, onSeat: Boolean) {
        voiceSession.setUserAudioAllowed(userId, onSeat)
    }

    fun setMicOpen(open: Boolean) {
        voiceSession.isLoopbackEnabled = open
    }

    /**
     * The session is switched first, then the LiveData, so observers fire after the session has
     * changed. If the LiveData cannot be used as mutable, only the session changes.
     */
    fun setVoiceType(voiceType: VoiceBaseSession.VoiceType) {
        voiceSession.voiceType = voiceType
        this.voiceType.asMutableLiveData()?.value = voiceType
    }

    /**
     * Builds the subclass that matches the type through ViewModelProviders, so an existing
     * instance for the activity is reused. The session must have the matching type or the cast
     * throws ClassCastException.
     */
    class Factory internal constructor() {
        fun create(activity: FragmentActivity, type: VoiceBaseType, application: Application, session: VoiceBaseSession): VoiceBaseViewModel =
                when (type) {
                    // For guild rooms the session must be a GuildMemberListLoader.
                    VoiceBaseType.TYPE_GUILD -> ViewModelProviders.of(activity, VoiceGuildViewModelFactory(application, session as GuildMemberListLoader)).get(VoiceGuildViewModel::class.java)
                    // For personal rooms the session must be a PersonalVoiceViewModel.
                    VoiceBaseType.TYPE_PERSONAL -> ViewModelProviders.of(activity, VoicePersonalViewModelFactory(application, session as PersonalVoiceViewModel)).get(VoicePersonalViewModel::class.java)
                }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
