/*
 * Observes channel info and sends its color to the hosting activity if that activity implements
 * OnMainColorChangeListener, skipping the update when the color value equals the fragment's
 * sessionId.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.Observer
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.OnMainColorChangeListener

internal class ChannelInfoObserver3(private val fragment: ChannelChatFragment) : Observer<ChannelInfo> {
    override fun onChanged(info: ChannelInfo?) {
        if (info?.colorValue == fragment.sessionId) return
        val activity = fragment.activity
        if (activity is OnMainColorChangeListener) {
            // info中色值为空时使用默认色值
            activity.onColorChange(info?.colorValue ?: ChannelColorInfo.DEFAULT.toJson())
        }
    }
}
