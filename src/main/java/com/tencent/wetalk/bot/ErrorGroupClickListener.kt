package com.tencent.wetalk.bot

import android.view.View

/**
 * A tap on the error view queries the channel list again.
 */
internal class ErrorGroupClickListener(private val activity: BotSetPushChannelActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.queryChannelList()
    }
}
