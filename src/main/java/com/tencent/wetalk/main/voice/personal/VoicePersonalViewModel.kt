/*
 * Voice view model for a personal channel: it copies the session's member list into the
 * participants mediator and turns every member-management call into one mgrPersonalChannelMember
 * request that varies only by an action code and a 0/1 flag. It marks the session active on
 * construction, and game-info observers watch the session's channel info live data.
 */
package com.tencent.wetalk.main.voice.personal

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MgrPersonalChannelMemberReq
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.base.VoiceBaseViewModel

class VoicePersonalViewModel(application: Application, private val session: PersonalVoiceViewModel) : VoiceBaseViewModel(application, session) {
    /**
     * A single observer instance, so the same one is registered with the mediator.
     */
    private val memberObserver = Observer<List<VoiceMemberItem>> { setMembers(it) }

    init {
        session.isActive = true
        // Each member list the session emits replaces the participants value.
        getParticipantsMediator().addSource(session.getMemberList(), memberObserver)
    }

    override fun observeUserGameInfo(owner: LifecycleOwner, action: Function3<String, Int, UserVoiceGameInfo, Unit>) {
        session.channelInfoLiveData.observe(owner, ChannelInfoObserver(action))
    }

    /**
     * Action code 1, where mute true sends flag 1.
     */
    override suspend fun setUserMic(uid: String, mute: Boolean) = sendMemberRequest(uid, 1, mute)

    override suspend fun requestSeat(uid: String): ApiResponse<BaseResp> {
        // Action code 3 with flag always 1; on success RemoveUserResultCallback receives the uid.
        val response = sendMemberRequest(uid, 3, true)
        return response.apply {
            onSuccess(RemoveUserResultCallback(this@VoicePersonalViewModel, uid))
        }
    }

    /**
     * Action code 2, where isAllowed true sends 1; ForbidMicAction passes the negation of the
     * member's current forbidden-mic state here.
     */
    override suspend fun requestSeatWithMic(uid: String, isAllowed: Boolean): ApiResponse<BaseResp> = sendMemberRequest(uid, 2, isAllowed)

    override fun isSeatEnabled(): Boolean {
        // True only when the logged-in user owns the channel.
        return session.userChannelInfo.userId == userId
    }

    /**
     * The body holds the chat room id (showId), the target uid, the action code and the flag as 1
     * or 0, and the reply comes back wrapped in an ApiResponse.
     */
    private suspend fun sendMemberRequest(uid: String, action: Int, visible: Boolean): ApiResponse<BaseResp> {
        return HttpServices.weTalkService.mgrPersonalChannelMember(MgrPersonalChannelMemberReq(
                session.userChannelInfo.getChatRoomId(),
                uid,
                action,
                if (visible) 1 else 0
        )).awaitWrapped()
    }

    private fun setMembers(members: List<VoiceMemberItem>?) {
        getParticipantsMediator().value = members
    }

    companion object
}
