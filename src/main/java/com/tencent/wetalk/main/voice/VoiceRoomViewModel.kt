/*
 * Backs a voice-room screen with the single current VoiceBaseSession, exposing its state as
 * LiveData and passing mic, speaker, loopback, voice-type and per-user audio calls straight to it.
 * The member list flows from session.channelSource through membersObserver into membersLiveData,
 * which sorts and pads each emission. init marks the session active and attaches that source, and
 * onCleared undoes both, so the session counts as active only while a ViewModel is alive. The two
 * removal calls hit the HTTP service and, on success, drop the user from the current list locally
 * until channelSource next emits.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.channel.ChannelMuteLiveData
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.httpservice.DeleteGuildMemberReq
import com.tencent.wetalk.httpservice.RemoveVoiceUserReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo

class VoiceRoomViewModel(application: Application,
        private val guildInfo: GuildInfo,
        private val channelInfo: ChannelInfo) : AndroidViewModel(application) {

    /**
     * Construction throws NullPointerException when no session is current; every other field and
     * method works on this one instance.
     */
    private val session: VoiceBaseSession = VoiceBaseSession.currentSession!!
    private val sessionLiveData = MutableLiveData<VoiceBaseSession>()
    private val connectionStateLiveData = session.getConnectionState()
    private val activeStateLiveData = session.activeState
    private val voiceTypeLiveData = MutableLiveData<VoiceBaseSession.VoiceType>()
    val channelState: ChannelMuteLiveData = session.channelState
    val operationResult: LiveData<Resource<Boolean>> = session.connectResult
    private val membersLiveData = MediatorLiveData<List<VoiceRoomMember>>()
    /**
     * A null emission becomes an empty list. Padding appends hidden members only when roomStatus
     * is non-null and reports more members than arrived: with 3 members and memberCount 5, indices
     * 3 and 4 produce two placeholders, while 5 or more members are left as sorted.
     */
    private val membersObserver: Observer<List<VoiceRoomMember>> = Observer { list ->
        // Sort the members, then pad the list with placeholder game users up to the room's member count
        val sortedList = list?.sortedWith(VoiceMemberOrderComparator())?.toMutableList() ?: ArrayList()
        session.roomStatus?.let { status ->
            if (sortedList.size < status.memberCount) {
                val newMembers = (sortedList.size until status.memberCount)
                        .map {
                            VoiceRoomMember("game_user", channelInfo.channelId, guildInfo.guildId)
                                    .apply {
                                        isHidden = true
                                        nickname = "游戏用户"
                                    }
                        }
                sortedList.addAll(newMembers)
            }
        }
        // This replaces the whole list, so it overwrites any user that removeUser or
        // removeUserFromGuild had dropped locally.
        membersLiveData.value = sortedList
    }

    private var _pendingCount = 0

    val pendingCount: Int
        get() = _pendingCount

    /**
     * Each value is set before observers can attach, so currentSession and voiceType already hold
     * a value on first observation.
     */
    init {
        sessionLiveData.value = session

        voiceTypeLiveData.value = session.voiceType

        assert(session.guildInfo.guildId == guildInfo.guildId &&
               session.channelInfo.channelId == channelInfo.channelId)

        // Reset to false in onCleared, so this flag tracks the ViewModel's lifetime.
        session.isActive = true

        membersLiveData.addSource(session.channelSource, membersObserver)
    }

    val currentSession: LiveData<VoiceBaseSession>
        get() = sessionLiveData

    val connectionState: LiveData<VoiceBaseSession.ConnectionState>
        get() = connectionStateLiveData

    val members : LiveData<List<VoiceRoomMember>>
        get() = membersLiveData

    val voiceType: LiveData<VoiceBaseSession.VoiceType>
        get() = voiceTypeLiveData

    val isConnected: Boolean
        get() {
            // A null value, meaning no state yet, reports false, like any state other than
            // Connected.
            return connectionStateLiveData.value == VoiceBaseSession.ConnectionState.Connected
        }

    val isMicOn: Boolean
        get() {
            // This reads the same session flag that setLoopbackEnabled writes.
            return session.isLoopbackEnabled
        }

    val speaking: LiveData<Boolean>
        get() {
            return activeStateLiveData
        }

    override fun onCleared() {
        super.onCleared()

        session.isActive = false

        membersLiveData.removeSource(session.channelSource)
    }

    fun setMicOn(on: Boolean): Boolean {
        // Returns true only when the session call returns true.
        return session.setMicEnabled(on) == true
    }

    fun muteUser(userId: String, mute: Boolean) {
        session.setUserAudioAllowed(userId, mute)
    }

    /**
     * The HTTP result is returned as-is. Only on success is every entry with this userId removed
     * from the current list, and a null list stays null. Setting LiveData.value requires the main
     * thread, so the coroutine must resume there.
     */
    suspend fun removeUserFromGuild(userId: String): ApiResponse<BaseResp> {
        val service = getWeTalkService()
        val call = service.deleteGuildMember(DeleteGuildMemberReq(guildInfo.guildId, userId))
        val response = call.awaitWrapped().apply {
            onSuccess {
                membersLiveData.value = membersLiveData.value
                        ?.toMutableList()
                        ?.apply {
                            removeAll {
                                it.userId == userId
                            }
                        }
            }
        }
        return response
    }

    fun setLoopbackEnabled(enabled: Boolean) {
        session.isLoopbackEnabled = enabled
    }

    fun setAudioEnabled(enabled: Boolean) {
        session.setSpeakerEnabled(enabled)
    }

    fun setVoiceType(voiceType: VoiceBaseSession.VoiceType) {
        session.voiceType = voiceType
        // voiceTypeLiveData only changes here and in init, so it stays in step with the session
        // only when the type is changed through this method.
        voiceTypeLiveData.value = voiceType
    }

    fun loadChannelInfo() : LiveData<ChannelInfo> {
        // The key uses channelInfo's own guildId rather than guildInfo's.
        return ChannelInfoRepo.loadData(ChannelInfoRepo.buildChannelKey(channelInfo.guildId, channelInfo.channelId))
    }

    suspend fun forbidUserVoice(userId: String, forbid: Boolean): ApiResponse<BaseResp> {
        // Unlike the removal calls, this leaves the local member list untouched.
        return GuildMemberInfoRepo.forbidUserVoice(guildInfo.guildId, userId, forbid)
    }

    suspend fun removeUser(userId: String): ApiResponse<BaseResp> {
        // This removes the user from this voice channel, then updates the local list on success in
        // the same way as removeUserFromGuild.
        val request = RemoveVoiceUserReq(guildInfo.guildId, userId, channelInfo.channelId)
        val service = getWeTalkService()
        val call = service.removeVoiceUser(request)
        val response = call.awaitWrapped().apply {
            onSuccess {
                membersLiveData.value = membersLiveData.value
                        ?.toMutableList()
                        ?.apply {
                            removeAll {
                                it.userId == userId
                            }
                        }
            }
        }
        return response
    }
}
