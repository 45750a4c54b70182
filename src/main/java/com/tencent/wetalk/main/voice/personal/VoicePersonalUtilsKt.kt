/*
 * Adds helpers on UserVoiceChannelInfo: showId serves as both channel id (as text) and chat room
 * id, and isMicAllowed asks the server about the logged-in user, returning null when no entry
 * comes back.
 */
@file:JvmName("VoicePersonalUtilsKt")
package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.httpservice.BatchGetMemberInfoReq
import com.tencent.wetalk.httpservice.HttpServices

fun UserVoiceChannelInfo.getChannelId() = showId.toString()

fun UserVoiceChannelInfo.getChatRoomId() = showId


/**
 * 主播是否允许麦克风权限.
 */
suspend fun UserVoiceChannelInfo.isMicAllowed(): Boolean? = HttpServices.weTalkService.batchGetMemberInfo(BatchGetMemberInfoReq(
        getChannelId(),
        listOf(com.tencent.wetalk.app.userId!!),
        1
)).await().dataList?.firstOrNull()
        ?.run {
            (forbidMicState == 0 && globalForbidState == 0)
        }
