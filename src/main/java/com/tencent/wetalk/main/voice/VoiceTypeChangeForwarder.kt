/*
 * Passes a voice type chosen in the dialog to the voice room model of the click listener's
 * activity, setting loopback first and then the voice type.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.main.voice.base.VoiceBaseSession

class VoiceTypeChangeForwarder(private val clickListener: VoiceTypeClickListener): VoiceTypeDialogFragment.OnVoiceTypeSelectedListener {

    override fun onVoiceTypeSelected(voiceType: VoiceBaseSession.VoiceType, loopbackEnabled: Boolean) {
        clickListener.activity.voiceRoomModel.setLoopbackEnabled(loopbackEnabled)
        clickListener.activity.voiceRoomModel.setVoiceType(voiceType)
    }
}
