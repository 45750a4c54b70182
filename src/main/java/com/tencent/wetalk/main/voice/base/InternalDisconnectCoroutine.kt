/*
 * Tears a session down step by step: it can cancel the connect job, then stops the live session,
 * can leave the seat, and calls onDisconnected with updateState. Each step has its own
 * runCatching, so a failing step is logged and the later steps still run.
 */
package com.tencent.wetalk.main.voice.base

import kotlinx.coroutines.cancelAndJoin

internal class InternalDisconnectCoroutine(private val session: VoiceBaseSession, private val cancelConnecting: Boolean, private val quitChatRoom: Boolean, private val updateState: Boolean) {
    suspend fun run() {
        if (cancelConnecting) {
            runCatching {
                session.log.info("cancel connecting...")
                // cancelAndJoin waits until the connect coroutine has ended, so its steps cannot
                // overlap the teardown below.
                session.connectJob?.cancelAndJoin()
            }.onFailure {
                session.log.error("cancel connecting failed. $it")
            }
        }
        runCatching {
            session.log.info("start quit live room")
            session.stopSession()
        }.onFailure {
            session.log.error("quit live room failed. $it")
        }
        if (!quitChatRoom) {
            session.onDisconnected(updateState)
            return
        } else {
            session.roomConnected = true
            runCatching {
                session.log.info("start quit chat room")
                session.leaveSeat()
            }.onFailure {
                session.log.error("quit chat room failed. $it")
            }
            session.onDisconnected(updateState)
        }
    }
}
