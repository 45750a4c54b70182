/*
 * Keeps the mic button's activated state in step with the user's mute state. A voice-forbidden
 * state deactivates the button, and shows the limit tip only if the button was active. Any other
 * state, including null, activates it.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.channel.UserMuteState
import com.tencent.wetalk.core.alert.AlertHelper

internal class MicStateObserver(private val activity: VoiceRoomActivity,
                       private val secondActivity: VoiceRoomActivity) : Observer<UserMuteState> {
    override fun onChanged(p: UserMuteState?) {
        p?.let {
            if (it.isVoiceForbidden()) {
                if (activity.findViewById<ImageView>(ViewIds.buttonMic).isActivated) {
                    activity.findViewById<ImageView>(ViewIds.buttonMic).isActivated = false
                    AlertHelper.showMessage(p.getLimitTipsText(activity, activity.channelInfo))
                }
                // Returning here skips the reactivation below, so a forbidden user's button stays
                // off.
                return
            }
        }
        activity.findViewById<ImageView>(ViewIds.buttonMic).isActivated = true
    }
}
