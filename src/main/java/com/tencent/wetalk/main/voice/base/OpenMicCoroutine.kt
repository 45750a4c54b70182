/*
 * Turns the microphone on only when checkSpeaking returns true. Otherwise it sends an
 * EnableMicOption event with PermissionDenied and sets activeState to false.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.wetalk.app.getUserId
import unnamed.BaseEvent2
import unnamed.EnableMicOption
import unnamed.asMutableLiveData

internal class OpenMicCoroutine(private val session: VoiceBaseSession) {
    suspend fun run() {
        // An exception from checkSpeaking becomes null here and is handled like false.
        val checked = runCatching { session.checkSpeaking() }.getOrNull()
        if (checked != true) {
            EnableMicOption().apply {
                this.error = BaseEvent2.ErrorCode.PermissionDenied
            }.send()
            session.activeState.asMutableLiveData()?.value = false
            return
        }
        session.audioControl?.setMicEnabled(true)
        session.addPendingUserFor(getUserId())
    }
}
