/*
 * Runs a guild voice channel on top of the shared voice session base. The constructor creates a
 * channel in VoiceChannelRegistry for the current user, the channel and its guild. Most overrides
 * pass channelInfo to voice helper functions to read counts, check the mic, lock, leave or release
 * the room. startSession and resetSession add and remove the same listener for the same nine
 * broadcast types, so the two should be called as a pair. setSpeaking rebuilds the member list
 * from the repository, and toBroadcastMsg keeps only broadcasts addressed to this room.
 */
package com.tencent.wetalk.main.voice.guild

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.voice.fetchGuildMemberCount
import com.tencent.wetalk.main.voice.fetchGuildOnlineCount
import com.tencent.wetalk.main.voice.fetchRoomMemberCount
import com.tencent.wetalk.main.voice.getChatRoomId
import com.tencent.wetalk.main.voice.isMemberMicAllowed
import com.tencent.wetalk.main.voice.joinVoiceRoom
import com.tencent.wetalk.main.voice.releaseVoiceRoom
import com.tencent.wetalk.main.voice.syncVoiceChannel
import com.tencent.wetalk.main.voice.VoiceChannelIdHolder
import com.tencent.wetalk.main.voice.VoiceChannelRegistry
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.VoiceMuteObserverKt
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.repository.GuildMemberRepository

/**
 * 嵌套板块房间控制
 */
class GuildMemberListLoader(
    val guildInfo: GuildInfo,
    val channelInfo: ChannelInfo
) : VoiceBaseSession(
    VoiceChannelRegistry.instance.createChannel(
        getUserId(),
        channelInfo.channelId,
        channelInfo.guildId
    )
) {

    // 用户离开语音频道
    override suspend fun leaveSeat() = syncVoiceChannel(channelInfo)

    /**
     * Returns the channel's chat room ID, the same value toBroadcastMsg compares with room_id.
     */
    override val elapsedTime get() = channelInfo.getChatRoomId()

    // 获取板块语音房间总人
    override suspend fun getSeatCount() = fetchRoomMemberCount(channelInfo)

    // 获取公会在线人数
    override suspend fun getOnlineCount() = fetchGuildOnlineCount(channelInfo)

    // 获取当前用户在公会中的权限
    override suspend fun getTotalTime(): Long {
        // The !! throws NullPointerException when getUserId returns null, so this needs a
        // logged-in user.
        val memberKey = GuildMemberRepository.makeKey(guildInfo.guildId, getUserId()!!)
        // Returns the current user's guild permissions as the result of this override.
        return GuildMemberRepository.awaitData(memberKey, force = true).permissions
    }

    // 锁定语音房间
    override suspend fun setSeatLocked(locked: Boolean) =
        joinVoiceRoom(channelInfo, locked)

    // 注销房间广播监听
    override fun resetSession() {
        // Keep these types identical to startSession; a type left out here would keep calling the
        // listener after the session is reset.
        BroadcastCenter.getInstance().let { broadcast ->
            broadcast.unregisterListener(35, broadcastListener)
            broadcast.unregisterListener(36, broadcastListener)
            broadcast.unregisterListener(20, broadcastListener)
            broadcast.unregisterListener(21, broadcastListener)
            broadcast.unregisterListener(22, broadcastListener)
            broadcast.unregisterListener(23, broadcastListener)
            broadcast.unregisterListener(16, broadcastListener)
            broadcast.unregisterListener(8, broadcastListener)
            broadcast.unregisterListener(32, broadcastListener)
        }
    }

    // 获取频道的用户数
    override suspend fun getUserCount() = fetchGuildMemberCount(channelInfo)

    // 结束当前房间会话
    override fun endSession() = VoiceChannelIdHolder.INSTANCE.clearChannelId()

    // 退出当前语音房间
    override suspend fun stopSession() = releaseVoiceRoom(channelInfo)


    // 加载语音房间成员列表
    override suspend fun setSpeaking(speaking: Boolean) {
        // Runs before the fetch, so it happens even when the request then fails.
        VoiceChannelRegistry.instance.destroyAll()
        // On a failed request or a missing dataList, the list becomes null rather than keeping its
        // old value. Items are reused by user ID from the current list, so their state survives a
        // reload, and only new user IDs get a fresh VoiceMemberItem.
        getMutableMemberList().value =
            GuildMemberRepository.getVoiceMembers(guildInfo.guildId, channelInfo.channelId)
                .getOrNull()?.dataList?.map { memberInfo ->
                val voiceMember = getMutableMemberList().value?.firstOrNull { it.getUserId() == memberInfo.userId }
                    ?: VoiceMemberItem(
                        memberInfo.userId,
                        channelInfo.channelId,
                        guildInfo.guildId
                    )
                voiceMember.apply {
                    // The current user is always allowed. Other members get the audio control's
                    // answer, and a missing audioControl or a null answer falls back to true.
                    val isAllowed: Boolean = when (voiceMember.isCurrentUser()) {
                        true -> true
                        false -> audioControl?.isUserAudioAllowed(voiceMember.getUserId())
                    } ?: true
                    voiceMember.setSpeakerEnabled(isAllowed)
                    // True only while the connection state is Connected.
                    voiceMember.setMuted(getConnectionState().value == ConnectionState.Connected)
                    // 填充成员数据
                    fillMemberInfo(voiceMember, memberInfo)
                    // 观测麦位mute状态
                    VoiceMuteObserverKt.observeMuteState(voiceMember, null)
                    // When the current user's connect result is false or absent, the mic seat is
                    // requested with false.
                    if (voiceMember.isCurrentUser() && connectResult.value?.data != true) {
                        requireMicSeat(false)
                    }
                }
            }
        // Runs after the new list is assigned, so the whitelist is built from the reloaded
        // members.
        audioControl?.updateAudioWhiteList()
    }

    /**
     * Copies profile fields from the repository record into the item. The owner ID comes from
     * guildInfo, so it is the same for every member.
     */
    private fun fillMemberInfo(mutableData: VoiceMemberItem, data: GuildMemberInfo) {
        mutableData.setNickname(data.displayName())
        mutableData.setSubtitle(data.userIcon)
        mutableData.setRole(data.kolValue)
        mutableData.setOwnerId(guildInfo.ownerId)
        mutableData.setVolume(data.gender)
    }

    // 当前模式是否支持发言
    override suspend fun checkSpeaking() = isMemberMicAllowed(channelInfo)

    // 监听房间内的消息
    private val broadcastListener = GuildNotifyListener(this)

    // 注册房间广播监听
    override fun startSession() {
        // One shared listener handles all nine types. This list must stay in step with
        // resetSession.
        BroadcastCenter.getInstance().let { broadcast ->
            broadcast.registerListener(35, broadcastListener)
            broadcast.registerListener(36, broadcastListener)
            broadcast.registerListener(20, broadcastListener)
            broadcast.registerListener(21, broadcastListener)
            broadcast.registerListener(22, broadcastListener)
            broadcast.registerListener(23, broadcastListener)
            broadcast.registerListener(16, broadcastListener)
            broadcast.registerListener(8, broadcastListener)
            broadcast.registerListener(32, broadcastListener)
        }
    }

    /**
     * Returns the message only if it is a MiddleRoomBroadcastMsg for this channel, matched either
     * by room_id equal to the chat room ID or by str_room_id equal to the guild ID. Any other
     * value, including null, gives null.
     */
    fun Any?.toBroadcastMsg() =
        (this as? MiddleRoomBroadcastMsg)?.takeIf { msg ->
            msg.room_id == channelInfo.getChatRoomId()
                    || msg.str_room_id == channelInfo.guildId
        }

}
