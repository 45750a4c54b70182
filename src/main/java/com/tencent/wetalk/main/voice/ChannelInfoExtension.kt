/*
 * Extension functions on ChannelInfo drive a voice channel against two backends: chat-room
 * commands sent through WGAccessRequester, and the audio room handled by ILiveHelper. Joining the
 * audio side first fetches a signature from the HTTP service, then logs in and joins with that
 * same signature. Member lists are gathered page by page until an empty page comes back. A lazily
 * started hello job keeps reporting device info at a server-chosen interval, and a permission
 * check decides who may speak.
 */
package com.tencent.wetalk.main.voice

import com.google.gson.Gson
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.helper.WGAccessRequester
import com.tencent.wetalk.httpservice.GenVoiceRoomSigReq
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ChatRoomHelloTask
import unnamed.JoinChatRoomRequest
import unnamed.QuitChatRoomRequest
import unnamed.ReleaseMicRequest
import unnamed.RequireMicRequest
import unnamed.VoiceRoomMember2
import unnamed.VoiceRoomMemberListRequest

fun ChannelInfo.getChatRoomId(): Long {
    return channelId.toLong()
}
fun ChannelInfo.getGuildId(): String {
    return guildId
}

/**
 * 加入后端语音房间
 * @return Int?
 */
suspend fun ChannelInfo.joinChatRoom(): Int? {
    val cmd = JoinChatRoomRequest(getChatRoomId(), getGuildId())
    return WGAccessRequester.request(cmd).getResultCode()
}
suspend fun ChannelInfo.quitChatRoom() {
    val cmd = QuitChatRoomRequest(getChatRoomId(), getGuildId())
    WGAccessRequester.request(cmd)
}
suspend fun ChannelInfo.quitILiveRoom() {
    ILiveHelper.quitRoom()
}
suspend fun ChannelInfo.releaseMic(): Int? {
    val cmd = ReleaseMicRequest(getChatRoomId())
    var resultCode = WGAccessRequester.request(cmd).getResultCode()
    return resultCode
}
suspend fun ChannelInfo.requireMic(): Int? {
    val cmd = RequireMicRequest(getChatRoomId())
    var resultCode = WGAccessRequester.request(cmd).getResultCode()
    return resultCode
}

/**
 * Collects every page into one list; ends on the first null or empty page.
 */
suspend fun ChannelInfo.getVoiceRoomMemberList(): List<VoiceRoomMember2> {
    val list = mutableListOf<VoiceRoomMember2>()
    val pageSize = 50
    var pageOrdinal = 0
    while (true) {
        val cmd = VoiceRoomMemberListRequest(this.getChatRoomId(), pageOrdinal, pageSize)
        WGAccessRequester.request(cmd)
        val memberList = cmd.getMemberList()
        if (memberList.isNullOrEmpty()) {
            break
        } else {
            list.addAll(memberList)
        }
        // The value sent is an offset, not a page number: 0, 50, 100 and so on.
        pageOrdinal += pageSize
    }
    return list
}

suspend fun ChannelInfo.getVoiceRoomSignature(): VoiceRoomSignature {
    val req = GenVoiceRoomSigReq(this.channelId)
    val resp = getWeTalkService().genVoiceRoomSignature(req)
    // The !! throws NullPointerException when the response carries no data.
    return CallAwaiter.await(resp).data!!
}

suspend fun ChannelInfo.joinILiveRoom(isBeAudience: Boolean) {
    val sig = getVoiceRoomSignature()
    // Login must come before joinRoom; both use the signature fetched above.
    ILiveHelper.loginAndJoin(sig)
    ILiveHelper.joinRoom(sig, isBeAudience)
}

// 语音房间hello任务
fun ChannelInfo.makeHelloJob(block: () -> VoiceDeviceInfo): Job {
    val defaultHelloTimeSpan = 10 * 1000L
    // LAZY means nothing runs until the caller starts or joins the returned Job.
    return GlobalScope.launch(start = CoroutineStart.LAZY) {
        while (true) {
            // Any failure, including an exception from block or a null next timespan, falls back
            // to waiting 10 seconds.
            val timespan = try {
                val userExtInfo = block()
                val req = ChatRoomHelloTask(getChatRoomId())
                req.setUserExtInfo(Gson().toJson(userExtInfo))
                WGAccessRequester.request(req).getNextHelloTimespan()!!.toLong()
            } catch (e: Throwable) {
                defaultHelloTimeSpan
            }
            delay(timespan)
        }
    }
}

/**
 * 判断:此房间成员是否可以在此房间发言
 */
fun ChannelInfo.isMemberAllowedSpeaking(memberInfo: GuildMemberInfo): Boolean {
    // 0 lets no one speak, and 1 or any unknown value lets everyone speak. For 2, roles [3, 7]
    // against canTalkRoleList [7] share role 7, so that member is allowed.
    return when (this.allowedMessages) {
        0 -> false
        1 -> true
        2 -> {
            memberInfo.roleIdList.intersect(this.canTalkRoleList).isNotEmpty()
        }
        else -> true
    }
}
