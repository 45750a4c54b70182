/*
 * Releases the session's mic seat, logs the outcome, and calls onDisconnected whether the release
 * succeeded or failed.
 */
package com.tencent.wetalk.main.voice.base

private suspend fun VoiceBaseSession.releaseMicSeatCoroutine() {
    runCatching {
        releaseSeat()
    }.onSuccess {
        logger.info("release seat success")
        onDisconnected()
    }.onFailure {
        logger.error("release seat failed: $it")
        onDisconnected()
    }
}
