/*
 * Launching always opens a web view on the mod page under the web view's server name, ignoring any
 * extra info.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity

class LegoPlugin : BasePlugin(R.drawable.plugin_lego, R.string.plugin_lego_mod) {
    companion object {}

    override fun launch(context: Context, extra: PluginExtraInfo?) {
        WebViewActivity.start(context, WebViewActivity.serverName + "mod_h5.html#/")
    }
}
