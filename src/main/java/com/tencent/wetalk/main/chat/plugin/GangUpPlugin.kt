/*
 * When launched with channel extra info, starts the gang-up main screen for that guild; a null or
 * non-channel extra is ignored.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.gangup.GangUpMainActivity

class GangUpPlugin : BasePlugin(R.drawable.plugin_gang_up, R.string.plugin_gang_up) {

    override fun launch(context: Context, extra: PluginExtraInfo?) {
        if (extra is ChannelPluginExtraInfo) {
            GangUpMainActivity.start(context, extra.guildInfo.guildId)
        }
    }
}
