/*
 * Runs a voice session for one user's personal channel. It listens on the broadcast center under a
 * fixed set of message ids, and sends quit, join, mic require and mic release requests over the
 * socket client, each keyed by the chat room id. It logs into and joins the voice engine with a
 * freshly fetched room signature. It rebuilds the member list from the repository, reusing items
 * by user id. Several paths run only when the current user owns the channel, compared by user id.
 */
package com.tencent.wetalk.main.voice.personal

import android.arch.lifecycle.MutableLiveData
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.GenVoiceRoomSigReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.voice.VoiceChannelIdHolder
import com.tencent.wetalk.main.voice.VoiceChannelRegistry
import com.tencent.wetalk.main.voice.VoiceEngine
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.VoiceMuteObserverKt
import com.tencent.wetalk.repository.GuildMemberRepository
import unnamed.RequireMicRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.JoinChatRoomRequest
import unnamed.QuitChatRoomRequest
import unnamed.ReleaseMicRequest

/**
 * Session bound to the registry channel created for the current user and the channel id of
 * userChannelInfo.
 */
class PersonalVoiceViewModel(val userChannelInfo: UserVoiceChannelInfo) :
  VoiceBaseSession(VoiceChannelRegistry.instance.createPersonalChannel(userId, userChannelInfo.getChannelId())) {

  /**
   * Starts with the constructor's info already set, so observers get a value without waiting for a
   * post.
   */
  val channelInfoLiveData = MutableLiveData<UserVoiceChannelInfo>().apply { value = userChannelInfo }

  /**
   * One listener instance, built with this session, serves every id, so resetSession removes
   * exactly what startSession added.
   */
  private val channelEventListener: BroadcastCenter.BroadcastListener = VoiceRoomNotifyListener(this)

  /**
   * Returns the chat room id; every socket request and the signature request below use this value.
   */
  override val elapsedTime: Long
    get() = userChannelInfo.getChatRoomId()

  override fun startSession() {
    // Registers the shared listener under eight ids; this list must match resetSession's list, or
    // a registration outlives the session.
    BroadcastCenter.getInstance().apply {
      registerListener(35, channelEventListener)
      registerListener(36, channelEventListener)
      registerListener(20, channelEventListener)
      registerListener(21, channelEventListener)
      registerListener(22, channelEventListener)
      registerListener(23, channelEventListener)
      registerListener(16, channelEventListener)
      registerListener(32, channelEventListener)
    }
  }

  override fun resetSession() {
    BroadcastCenter.getInstance().apply {
      unregisterListener(35, channelEventListener)
      unregisterListener(36, channelEventListener)
      unregisterListener(20, channelEventListener)
      unregisterListener(21, channelEventListener)
      unregisterListener(22, channelEventListener)
      unregisterListener(23, channelEventListener)
      unregisterListener(16, channelEventListener)
      unregisterListener(32, channelEventListener)
    }
  }

  override fun endSession() {
    VoiceChannelIdHolder.INSTANCE.clearChannelId()

    // 自己建的房间时请求上麦
    if (userChannelInfo.userId == userId) {
      // Only the channel owner reaches this request, and the empty callback ignores its result.
      requireMicSeat(true) {}
    }
  }

  override suspend fun leaveSeat() {
    // Suspends until the socket client resumes the continuation; the response is discarded.
    suspendCoroutineUninterceptedOrReturn<QuitChatRoomRequest> { SocketClient.INSTANCE.request(QuitChatRoomRequest(elapsedTime, "", 1), it) }
  }

  override suspend fun getSeatCount(): Int {
    // The result is the response code of a join request for the chat room.
    val resp = suspendCoroutineUninterceptedOrReturn<JoinChatRoomRequest> { SocketClient.INSTANCE.request(JoinChatRoomRequest(elapsedTime, "", 1), it) }
    return resp.code
  }

  override suspend fun getOnlineCount(): Int {
    val resp = suspendCoroutineUninterceptedOrReturn<RequireMicRequest> { SocketClient.INSTANCE.request(RequireMicRequest(elapsedTime, 1), it) }
    return resp.code
  }

  override suspend fun getUserCount(): Int {
    val resp = suspendCoroutineUninterceptedOrReturn<ReleaseMicRequest> { SocketClient.INSTANCE.request(ReleaseMicRequest(elapsedTime, 1), it) }
    return resp.code
  }

  override suspend fun getTotalTime(): Long {
    // The owner gets the MANAGE_MEMBERS mask value; everyone else gets 0.
    return if (userId == userChannelInfo.userId) {
      GuildPermission.MANAGE_MEMBERS.mask
    } else {
      0
    }
  }

  private suspend fun fetchSignature(): VoiceRoomSignature {
    // The !! makes a response with null data throw out of this suspend call.
    return HttpServices.getWeTalkService().getVoiceRoomSig(
        GenVoiceRoomSigReq(elapsedTime.toString())).await().data!!
  }

  override suspend fun stopSession() {
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.logoutRoom(it) }
  }

  /**
   * A fresh signature is fetched each call and used for loginRoom, then joinRoom.
   */
  override suspend fun setSeatLocked(booleans: Boolean) {
    val signature = fetchSignature()
    // loginRoom resumes before joinRoom is sent, and both use the same signature.
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.loginRoom(signature, it) }
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.joinRoom(signature, booleans, it) }
  }

  override suspend fun setSpeaking(b: Boolean) {
    VoiceChannelRegistry.instance.destroyAll()
    // If the repository returns nothing, the safe calls yield null, and that null replaces the old
    // list.
    getMutableMemberList().value = GuildMemberRepository.getVoiceMembers("", userChannelInfo.getChannelId()).getOrNull()
      ?.dataList?.map {
        // Existing items are reused by user id; unknown users get a new item with an empty third
        // field.
        val userItem =
          getMutableMemberList().value?.firstOrNull { item -> item.userId == it.userId } ?: VoiceMemberItem(
            it.userId,
            userChannelInfo.getChannelId(),
            "")

        userItem.isSpeakerEnabled =
          if (userItem.isCurrentUser) true else audioControl?.isUserAudioAllowed(userItem.userId) ?: true
        // isMuted is true exactly when the connection state is Connected.
        userItem.isMuted = getConnectionState().value == ConnectionState.Connected
        fillMemberInfo(userItem, it)
        VoiceMuteObserverKt.observeMuteState(userItem, it)

        if (userItem.isCurrentUser) {
          (getSelfMuteState() as PersonalAllowedSpeakingLiveData).recomputeMuteState(it)
          // The current user requests a mic seat whenever the last connect result's data is not
          // true, including null.
          if (connectResult.value?.data != true) {
            requireMicSeat(false)
          }
        }
        userItem
      }
    audioControl?.updateAudioWhiteList()
  }

  private fun fillMemberInfo(userItem: VoiceMemberItem, it: GuildMemberInfo) {
    userItem.setNickname(it.displayName())
    userItem.setSubtitle(it.userIcon)
    userItem.setRole(it.kolValue)
    userItem.setOwnerId(userChannelInfo.userId)
    userItem.setVolume(it.gender)
  }

  override suspend fun checkSpeaking(): Boolean? {
    return userChannelInfo.isMicAllowed()
  }

  fun Any?.toBroadcastMsg(): MiddleRoomBroadcastMsg? {
    // Yields the message only when it is a MiddleRoomBroadcastMsg whose non-null room_id equals
    // this chat room id; anything else gives null.
    return (this as? MiddleRoomBroadcastMsg)?.takeIf {
      it.room_id != null && it.room_id == userChannelInfo.getChatRoomId()
    }
  }
}
