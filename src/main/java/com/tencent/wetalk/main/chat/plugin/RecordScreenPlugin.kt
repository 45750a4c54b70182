/*
 * Chat plugin that opens the screen-recording game list and ignores any extra info.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.screen.ScreenRecord

class RecordScreenPlugin : BasePlugin(R.drawable.plugin_record_screen, R.string.plugin_record_screen) {
    override fun launch(context: Context, info: PluginExtraInfo?) {
        ScreenRecord.showGameList(context)
    }
}
