/*
 * Opens the voice room for the bar's current session and passes its guild and channel info as
 * extras. The session data must hold a value when the bar is clicked, because the !! throws
 * otherwise.
 */
package com.tencent.wetalk.main.voice

import android.view.View
import org.jetbrains.anko.startActivity

internal class VoiceBarClickListener(
    private val fragment: VoiceBarFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 在VoiceRoom直接返回
        if (fragment.activity is VoiceRoomActivity) {
            return
        }
        // open the voice room of the current session
        fragment.context!!.startActivity<VoiceRoomActivity>(
            "guild_info" to fragment.viewModel.sessionData.value!!.guildInfo,
            "channel_info" to fragment.viewModel.sessionData.value!!.channelInfo
        )
    }
}
