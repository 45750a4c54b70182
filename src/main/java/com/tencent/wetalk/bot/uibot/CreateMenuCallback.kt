package com.tencent.wetalk.bot.uibot

import com.tencent.smtt.sdk.ValueCallback

/**
 * Takes the page's answer to GBCreateMenu, a JSON object whose "menuitems" list has the shape of
 * the default menu, and shows those items ahead of the default ones.
 */
class CreateMenuCallback(private val activity: UIBotActivity) : ValueCallback<String> {
    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(value: String?) {
        activity.mergeAndShowMenu((activity.parseJsonToMap(value)["menuitems"] as? Map<*, *>)?.values?.toList() as List<HashMap<String, String>>?)
    }
}
