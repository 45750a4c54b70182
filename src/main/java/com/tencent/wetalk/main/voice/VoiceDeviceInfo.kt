/*
 * Carries speaker and microphone state strings plus a volume, all defaulting to open and 100.
 */
package com.tencent.wetalk.main.voice

import android.support.annotation.Keep

@Keep
data class VoiceDeviceInfo(
        var voice: String = STATE_OPEN,
        var micro: String = STATE_OPEN,
        var volume: Int = 100) {
    companion object {
        const val STATE_OPEN = "open"
        const val STATE_CLOSE = "close"
        const val STATE_NULL = "null"
    }
}
