/*
 * Holds a drawable id and a string id, returning the id as the icon and resolving the name through
 * the context.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context

abstract class BasePlugin(private val iconRes: Int, private val textRes: Int) : ChatPlugin {
    override fun getIconDestination(): Any {
        return iconRes
    }

    override fun getName(context: Context): String {
        return context.getString(textRes)
    }
}
