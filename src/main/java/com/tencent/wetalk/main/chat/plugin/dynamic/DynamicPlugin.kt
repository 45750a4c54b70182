/*
 * Describes one chat plugin read from JSON by Gson, and gives the chat plugin interface its icon,
 * name and launch action. A missing icon falls back to a default drawable and a missing name to a
 * fixed label. Launching passes the plugin to PluginLauncher, which reads its URL, display style
 * and type to decide how to open it.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic

import android.content.Context
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.plugin.ChatPlugin
import com.tencent.wetalk.main.chat.plugin.PluginExtraInfo

@Keep
class DynamicPlugin : ChatPlugin {
    companion object {
        /**
         * Values for pluginType; only TYPE_THIRD_PARTY changes how a full-screen page is opened.
         */
        const val TYPE_DEFAULT = 0
        const val TYPE_THIRD_PARTY = 1

        /**
         * Values for displayStyle; DISPLAY_MODAL opens a bottom card, and any other value opens
         * full screen.
         */
        const val DISPLAY_MODAL = 0
        const val DISPLAY_FULLSCREEN = 1
    }

    @SerializedName("plugin_id")
    var pluginId: String? = null
    @SerializedName("plugin_name")
    var pluginName: String? = null
    @SerializedName("plugin_icon")
    var pluginIcon: String? = null
    @SerializedName("plugin_url")
    var pluginUrl: String? = null
    @SerializedName("display_style")
    var displayStyle: Int = DISPLAY_FULLSCREEN
    @SerializedName("plugin_type")
    var pluginType: Int = TYPE_DEFAULT

    /**
     * Returns the icon URL String when present, otherwise a drawable resource Int, hence the Any
     * type.
     */
    override fun getIconDestination(): Any {
        return pluginIcon ?: R.drawable.ic_default_avatar
    }

    override fun getName(context: Context): String {
        return pluginName ?: "插件"
    }

    override fun launch(context: Context, info: PluginExtraInfo?) {
        PluginLauncher.openPlugin(context, this, info)
    }

    override fun toString(): String {
        return "DynamicPlugin(pluginId=$pluginId, pluginName=$pluginName, pluginIcon=$pluginIcon, pluginUrl=$pluginUrl, pluginType=$pluginType)"
    }
}
