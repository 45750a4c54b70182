/*
 * Copies each emitted Boolean into the mic button's selected state; a null value throws at the !!
 * before anything changes.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import android.widget.ImageView
import com.tencent.wetalk.ViewIds

internal class MicButtonObserver(private val activity: VoiceRoomActivity,
                        private val secondActivity: VoiceRoomActivity) : Observer<Boolean> {
    override fun onChanged(selected: Boolean?) {
        activity.findViewById<ImageView>(ViewIds.buttonMic).isSelected = selected!!
    }
}
