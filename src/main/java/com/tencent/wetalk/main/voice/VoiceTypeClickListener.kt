/*
 * Opens the voice type dialog when the model reports a connection; otherwise it shows a tip that
 * the voice type cannot be changed.
 */
package com.tencent.wetalk.main.voice

import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper

class VoiceTypeClickListener(val activity: VoiceRoomActivity): View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.voiceRoomModel.isConnected) {
            // voiceType.value must be non-null or the !! throws. The dialog starts from the
            // current type and mic state and reports back through VoiceTypeChangeForwarder.
            val dialog = VoiceTypeDialogFragment.newInstance(activity.voiceRoomModel.voiceType.value!!, activity.voiceRoomModel.isMicOn)
            dialog.setListener(VoiceTypeChangeForwarder(this))
            dialog.show(activity.supportFragmentManager, "voice_type")
        } else {
            AlertHelper.show(activity.getString(R.string.voice_type_disabled_tips))
        }
    }
}
