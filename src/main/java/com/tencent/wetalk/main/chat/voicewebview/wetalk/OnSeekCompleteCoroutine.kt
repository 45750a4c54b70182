/*
 * After a seek finishes, it clears loading, restarts the control-hide timer and reapplies the
 * saved seek position.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk

internal class OnSeekCompleteCoroutine(private val listener: VoiceVideoViewDefault.SeekCompleteListener) {

    operator fun invoke() {
        listener.owner.setLoading(false)
        listener.owner.startHideControlsTimer()
        listener.owner.restoreSeekOnLoad()
    }
}
