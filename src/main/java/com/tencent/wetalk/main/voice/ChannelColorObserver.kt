package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo

internal class ChannelColorObserver(private val activity: VoiceRoomActivity) : Observer<ChannelInfo> {
    override fun onChanged(it: ChannelInfo?) {
        // If the channel is null or fromJson yields null, the default colour is used, so the
        // action bar always gets a background.
        activity.findViewById<SimpleActionBarView>(ViewIds.actionBaseView).background =
                (ChannelColorInfo.fromJson(it?.colorValue)
                        ?: ChannelColorInfo.DEFAULT).toDrawable()
    }
}
