/*
 * When launched with channel extra info, opens a check-in success dialog for that channel's guild,
 * passing 0 as its second argument.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.checkin.CheckInSuccessDialog

class CheckInPlugin : BasePlugin(R.drawable.plugin_check_in, R.string.check_in) {

    override fun launch(context: Context, extra: PluginExtraInfo?) {
        // The safe cast yields null for a missing or non-channel extra, so launch then does
        // nothing.
        val channelExtraInfo = extra as? ChannelPluginExtraInfo
        channelExtraInfo?.let {
            val checkInDialog = CheckInSuccessDialog.newInstance(channelExtraInfo.guildInfo.guildId, 0)
            // The !! throws if no activity is found for the context.
            checkInDialog.show(ActivityFinder.findActivity(context)!!.supportFragmentManager, "check_in")
        }
    }
}
