/*
 * Chat plugin that opens the lottery screen with a channel's guild info; for any other extra info,
 * or null, launching does nothing.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.lottery.LotteryMainActivity

class LotteryPlugin : BasePlugin(R.drawable.plugin_lottery, R.string.plugin_room_lottery) {
    override fun launch(context: Context, info: PluginExtraInfo?) {
        if (info is ChannelPluginExtraInfo) {
            LotteryMainActivity.start(context, info.guildInfo)
        }
    }
}
