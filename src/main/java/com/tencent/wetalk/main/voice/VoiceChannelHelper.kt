/*
 * Holds suspend helpers that act on a ChannelInfo: chat-room requests sent through
 * WGAccessRequester, room login, join and logout through VoiceEngine, and speaking and mic
 * permission checks. joinVoiceRoom chains the signature fetch, login and join in that order.
 */
@file:JvmName("VoiceChannelHelper")
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.helper.WGAccessRequester
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.GenVoiceRoomSigReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.repository.GuildMemberRepository
import unnamed.JoinChatRoomRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.QuitChatRoomRequest
import unnamed.ReleaseMicRequest
import unnamed.RequireMicRequest

fun ChannelInfo.getChatRoomId(): Long {
    return channelId.toLong()
}

fun ChannelInfo.getGuildId(): String {
    return guildId
}

suspend fun fetchRoomMemberCount(info: ChannelInfo): Int {
    // Sends a join-chat-room request and returns the response code, not a parsed count.
    return WGAccessRequester.request(JoinChatRoomRequest(info.getChatRoomId(), info.getGuildId()))
        .code
}

suspend fun syncVoiceChannel(info: ChannelInfo) {
    WGAccessRequester.request(QuitChatRoomRequest(info.getChatRoomId(), info.getGuildId()))
}

suspend fun releaseVoiceRoom(info: ChannelInfo) {
    // Suspends until VoiceEngine resumes the continuation, unless logoutRoom returns a value
    // directly.
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.logoutRoom(it) }
}

suspend fun fetchGuildMemberCount(info: ChannelInfo): Int {
    return WGAccessRequester.request(ReleaseMicRequest(info.getChatRoomId()))
        .code
}

suspend fun fetchGuildOnlineCount(info: ChannelInfo): Int {
    return WGAccessRequester.request(RequireMicRequest(info.getChatRoomId()))
        .code
}

suspend fun joinVoiceRoom(info: ChannelInfo, autoMic: Boolean) {
    // Login must resume before join starts, and both engine calls use the same signature.
    val signature = fetchVoiceRoomSignature(info)
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.loginRoom(signature, it) }
    suspendCoroutineUninterceptedOrReturn<Any?> { VoiceEngine.instance.joinRoom(signature, autoMic, it) }
}

suspend fun fetchVoiceRoomSignature(info: ChannelInfo): VoiceRoomSignature = HttpServices.getWeTalkService()
    .generateVoiceRoomSignature(GenVoiceRoomSigReq(info.channelId)).await().data!!

@JvmName("canMemberSpeak")
fun ChannelInfo.isMemberAllowedSpeaking(memberInfo: GuildMemberInfo): Boolean {
    // A value of 0 blocks everyone, while 1 and any other unlisted value allow everyone, and 2
    // checks roles. Example: roles [3,5] against talk roles [5] intersect, so the result is true.
    when (allowedMessages) {
        0    -> return false
        1    -> return true
        2    -> {
            if (memberInfo.roleIdList.intersect(canTalkRoleList).isNotEmpty()) {
                return true
            }
            // "0" in the role list lets the guild owner speak
            if (canTalkRoleList.contains("0")) {
                // Reads the cached guild LiveData value. If nothing is loaded yet, ownerId can't
                // match and the member can't speak by this rule.
                val guildInfo = GuildInfoRepository.liveDataFor(guildId).value
                if (guildInfo?.ownerId == memberInfo.userId) {
                    return true
                }
            }
            return false
        }
        else -> return true
    }
}

suspend fun isMemberMicAllowed(info: ChannelInfo): Boolean? {
    // Returns null when the lookup fails or the user is missing from the result, and true only
    // when both forbid states are 0.
    return GuildMemberRepository.getMembersCached(info.guildId, listOf(getUserId()!!), true).getOrNull()?.get(getUserId())?.let {
        it.forbidMicState == 0 && it.globalForbidState == 0
    }
}
