/*
 * Joins a voice room in a fixed order: it waits for the previous session's disconnect job, makes
 * this session current, fetches the total time, joins the chat room and then the live room,
 * creates audio control and loads the member list. On success it starts polling, marks the session
 * Connected and schedules reloads. Any exception tears the session down and marks it
 * ConnectFailed.
 */
package com.tencent.wetalk.main.voice.base

import kotlinx.coroutines.Job

internal class ConnectRoomCoroutine(private val session: VoiceBaseSession, private val disconnectCurrentSession: Job?) {
    suspend fun run() {
        // Set only once the chat room join returns, so the teardown on failure knows whether the
        // chat room was entered.
        var chatConnected = false
        runCatching {
            session.log.info("disconnect current room")
            disconnectCurrentSession?.join()
            VoiceBaseSession.setCurrentSessionFor(session)
            session.totalTime = session.fetchTotalTime()
            session.log.info("start join chat room: ${session.roomId}")
            session.joinChatRoom()
            chatConnected = true
            session.log.info("start join live room")
            session.joinLiveRoom(false)
            session.audioControl = com.tencent.wetalk.main.voice.base.AudioControl()
            session.log.info("start refreshMemberList")
            session.refreshMemberList(true)
        }.onSuccess {
            session.startPollingFor()
            session.connectionState = VoiceBaseSession.ConnectionState.Connected
            session.scheduleReloadFor()
        }.onFailure {
            session.log.error("connect room failed. $it")
            session.startDisconnect(chatConnected, false, false).join()
            session.lastError = it
            session.connectionState = VoiceBaseSession.ConnectionState.ConnectFailed
        }
    }
}
