/*
 * Opens a dynamic plugin according to its URL scheme. Web URLs open as a bottom card or in a
 * full-screen web activity, chosen by display style and plugin type. "uibot" URLs go to
 * UIBotLauncher only when channel info is present, and other schemes show an upgrade alert. It
 * returns false only for a blank URL or an unsupported scheme.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.net.Uri
import android.support.v4.app.DialogFragment
import com.tencent.qqgamemi.log.ALog
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.bot.uibot.UIBotLauncher
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.chat.plugin.ActivityFinder
import com.tencent.wetalk.main.chat.plugin.ChannelPluginExtraInfo
import com.tencent.wetalk.main.chat.plugin.PluginExtraInfo
import com.tencent.wetalk.widget.WebBottomCardFragment

object PluginLauncher {
    fun openPlugin(context: Context, plugin: DynamicPlugin, info: PluginExtraInfo?): Boolean {
        val url = plugin.pluginUrl
        if (null == url || url.isBlank()) {
            AlertHelper.show("url为空")
            return false
        }
        val uri = Uri.parse(url)
        try {
            when (uri.scheme) {
                "http", "https" -> openWebPage(context, plugin)
                "uibot" -> {
                    // Without ChannelPluginExtraInfo nothing opens, yet the method still returns
                    // true.
                    if (info is ChannelPluginExtraInfo) {
                        // The context is passed as the lifecycle owner only when it is one;
                        // otherwise null is passed.
                        UIBotLauncher.Companion.openFromUrl(context, url, info.channelInfo, info.guildInfo, context as? LifecycleOwner)
                    }
                }
                else -> {
                    ALog.w("DynamicPlugin", "Unsupported scheme: ${uri.scheme}")
                    AlertHelper.show("请升级app版本后尝试打开该插件")
                    return false
                }
            }
        } catch (e: Throwable) {
            AlertHelper.show("打开插件失败")
            ALog.e("DynamicPlugin", "Failed to load plugin. $e")
        }
        return true
    }

    private fun openWebPage(context: Context, plugin: DynamicPlugin) {
        if (plugin.displayStyle == DynamicPlugin.DISPLAY_MODAL) {
            val fragment: DialogFragment = WebBottomCardFragment.newInstance(plugin.pluginUrl?: "")
            // Throws if the context has no backing activity.
            val activity = ActivityFinder.findActivity(context)!!
            fragment.show(activity.supportFragmentManager, "bottom_web")
        } else {
            if (plugin.pluginType == DynamicPlugin.TYPE_THIRD_PARTY) {
                // Third-party pages also get the plugin id as appId plus a ticket, so pluginId
                // must be non-null.
                WebViewActivity.start(context, plugin.pluginUrl, appId = plugin.pluginId!!, passTicket = true)
            } else {
                WebViewActivity.start(context, plugin.pluginUrl)
            }
        }
    }
}
