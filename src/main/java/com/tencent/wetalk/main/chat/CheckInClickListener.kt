/*
 * Check-in click handler that posts a DelayedScrollRunnable to the clicked view and shows the
 * check-in success dialog for the channel's guild.
 */
package com.tencent.wetalk.main.chat

import android.view.View
import com.tencent.wetalk.main.chat.checkin.CheckInSuccessDialog

internal class CheckInClickListener(private val chatFragment: ChannelChatFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.post(DelayedScrollRunnable(this))

        CheckInSuccessDialog.newInstance(chatFragment.channelInfo.guildId, 1)
                .show(chatFragment.childFragmentManager, "check_in")
    }
}
