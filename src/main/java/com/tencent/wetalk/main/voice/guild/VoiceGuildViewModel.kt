/*
 * Guild view model for the voice room. It feeds the shared participants mediator from the
 * session's member list and handles moderation calls for the guild. Mute and voice-state changes
 * go to GuildMemberRepository. Voice removal and guild removal call the web service directly, and
 * on success they first run an action bound to this view model and the user id. Seat control is
 * allowed only for the guild owner.
 */
package com.tencent.wetalk.main.voice.guild

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.DeleteGuildMemberReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.RemoveVoiceUserReq
import com.tencent.wetalk.main.voice.base.VoiceBaseViewModel
import com.tencent.wetalk.main.voice.personal.UserVoiceGameInfo
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildMemberRepository

class VoiceGuildViewModel(
        application: Application,
        private val session: GuildMemberListLoader
) : VoiceBaseViewModel(application, session) {

    private val channelInfo = session.channelInfo
    private val guildInfo = session.guildInfo

    private val memberObserver = VoiceGuildViewModelObserver(this)

    init {
        session.isActive = true
        // Each emission of the session's member list reaches memberObserver, which can push the
        // result through postMembers.
        getParticipantsMediator().addSource(session.getMemberList(), memberObserver)
    }

    /**
     * Replaces the whole participant list; a null value is posted unchanged.
     */
    fun postMembers(members: List<VoiceMemberItem>?) {
        getParticipantsMediator().value = members
    }

    /**
     * Returns true only when the current user id equals the guild owner id, and false for every
     * other user.
     */
    override fun isSeatEnabled(): Boolean {
        return guildInfo.ownerId == getUserId()
    }

    override fun observeUserGameInfo(owner: LifecycleOwner, setter: (String, Int, UserVoiceGameInfo) -> Unit) {
        val repo = ChannelRepository
        // The key combines the guild id and channel id, so each channel is observed separately.
        // Updates go to the setter through ChannelTitleObserver.
        val key = repo.makeKey(channelInfo.guildId, channelInfo.channelId)
        repo.liveDataFor(key).observe(owner, ChannelTitleObserver<Any>(setter))
    }

    /**
     * Routes to muteGuildMember for this guild; ForbidTextContinuation calls it with the toggled
     * text-ban flag.
     */
    override suspend fun setUserMic(userId: String, forbidMic: Boolean): ApiResponse<BaseResp> {
        return GuildMemberRepository.muteGuildMember(guildInfo.guildId, userId, forbidMic)
    }

    override suspend fun requestSeatWithMic(userId: String, forbidMic: Boolean): ApiResponse<BaseResp> {
        return GuildMemberRepository.modifyVoiceState(guildInfo.guildId, userId, forbidMic)
    }

    override suspend fun requestSeat(userId: String): ApiResponse<BaseResp> {
        // Removal is scoped to this guild and channel. awaitWrapped suspends until the call
        // finishes.
        val response = HttpServices.getWeTalkService().removeVoiceUser(
                RemoveVoiceUserReq(guildInfo.guildId, userId, channelInfo.channelId)).awaitWrapped()
        // This action runs before the response is returned, so it always precedes the caller's
        // success callback.
        response.onSuccess(RemoveUserFromListAction(this@VoiceGuildViewModel, userId))
        return response
    }

    suspend fun removeGuildMember(userId: String): ApiResponse<BaseResp> {
        val response = HttpServices.getWeTalkService().deleteGuildMember(
                DeleteGuildMemberReq(guildInfo.guildId, userId)).awaitWrapped()
        // The same order applies here: RemoveGuildUserAction runs first, and then the success
        // callback from KickOutOfGuildContinuation.
        response.onSuccess(RemoveGuildUserAction(this@VoiceGuildViewModel, userId))
        return response
    }
}
