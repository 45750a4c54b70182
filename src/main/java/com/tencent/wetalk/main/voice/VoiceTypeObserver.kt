/*
 * Keeps the activity's voice type selector image in step with the observed voice type, swapping
 * its icon and padding on each change.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import android.arch.lifecycle.Observer
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import org.jetbrains.anko.imageResource
import unnamed.DensityUtil

class VoiceTypeObserver(private val activity: VoiceRoomActivity,
                               private val otherActivity: VoiceRoomActivity): Observer<VoiceBaseSession.VoiceType> {

    override fun onChanged(type: VoiceBaseSession.VoiceType?) {
        activity.findViewById<ImageView>(ViewIds.selectVoiceType).apply {
            // A null type throws here through !!.
            imageResource = type!!.iconResource
            // Original gets no padding; every other type gets 6dp on all four sides, converted to
            // pixels.
            val padding = if (type == VoiceBaseSession.VoiceType.Original) {
                0
            } else {
                DensityUtil.dpToPx(6f)
            }
            setPadding(padding, padding, padding, padding)
        }
    }
}
