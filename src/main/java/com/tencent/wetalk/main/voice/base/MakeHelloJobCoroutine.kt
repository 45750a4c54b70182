/*
 * Loops until its coroutine is cancelled, sending a hello request for the room whose payload is
 * the device info from block serialized to JSON. The resultCode of each reply sets the pause
 * before the next request.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.main.voice.VoiceDeviceInfo
import kotlinx.coroutines.delay
import unnamed.HelloRequest
import com.google.gson.Gson

internal class MakeHelloJobCoroutine(private val session: VoiceBaseSession, private val block: () -> VoiceDeviceInfo, private val defaultHelloTimeSpan: Long) {
    suspend fun run() {
        while (true) {
            // The reply carries the delay until the next hello; on failure the default span is used
            runCatching {
                val hq = HelloRequest(session.roomId)
                hq.payload = Gson().toJson(block())
                // A null resultCode throws here, so onFailure runs and waits defaultHelloTimeSpan.
                return@runCatching SocketClient.request(hq).resultCode!!
            }.onSuccess {
                delay(it.toLong())
            }.onFailure {
                delay(defaultHelloTimeSpan)
            }
        }
    }
}
