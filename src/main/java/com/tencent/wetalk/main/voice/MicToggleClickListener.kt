/*
 * Click handler that toggles the microphone through the activity's voice room model, keeping the
 * button's selected state in step with the result.
 */
package com.tencent.wetalk.main.voice

import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper

class MicToggleClickListener(private val activity: VoiceRoomActivity): View.OnClickListener {

    override fun onClick(view: View) {
        // The selected state mirrors the mic and flips only when setMicOn succeeds.
        val enable = !view.isSelected
        val success = activity.voiceRoomModel.setMicOn(enable)
        if (success) {
            view.isSelected = enable
        } else {
            // On failure, the channel state's limit text for this channel is shown; a null state
            // or null text falls back to the generic open-mic failure message.
            val tips = activity.voiceRoomModel.channelState
                    .value
                    ?.getLimitTipsText(activity, activity.channelInfo)
                    ?: activity.getString(R.string.open_mic_failed)
            AlertHelper.show(tips)
        }
    }
}
