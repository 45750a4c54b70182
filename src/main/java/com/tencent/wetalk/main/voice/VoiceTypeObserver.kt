package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import org.jetbrains.anko.imageResource
import unnamed.DensityUtil

class VoiceTypeObserver<out T>(private val activity: VoiceRoomActivity,
                               private val otherActivity: VoiceRoomActivity): Observer<VoiceRoomSession.VoiceType> {

    /**
     * type is asserted non-null, so posting null to the observed LiveData throws here.
     */
    override fun onChanged(type: VoiceRoomSession.VoiceType?) {
        activity.findViewById<ImageView>(ViewIds.selectVoiceType).apply {
            imageResource = type!!.icon
            // Original has no inset; every other type is padded by 6dp on all four sides.
            val padding = if (type == VoiceRoomSession.VoiceType.Original) {
                0
            } else {
                DensityUtil.dpToPx(6f)
            }
            setPadding(padding, padding, padding, padding)
        }
    }
}
