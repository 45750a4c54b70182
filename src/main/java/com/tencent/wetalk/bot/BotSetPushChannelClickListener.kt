/*
 * Click handler that commits the adapter's selected channel to the owning activity.
 */
package com.tencent.wetalk.bot

import android.view.View

class BotSetPushChannelClickListener(private val activity: BotSetPushChannelActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val channelInfo = activity.listAdapter.getSelectedChannel()
        // With no channel selected, the click throws rather than committing.
        if (channelInfo == null) {
            throw NullPointerException()
        }
        activity.commit(channelInfo)
    }
}
