/*
 * Handles a grid tap by taking the plugin at that position from the fragment's current adapter and
 * launching it with the pager's context and the fragment's extra info.
 */
package com.tencent.wetalk.main.chat.plugin

import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.widget.GridViewPager

internal class PluginItemClickListener(private val pager: GridViewPager,
                                       private val fragment: PluginFragment) : GridViewPager.OnGridItemClickListener {

    override fun onItemClick(parent: ViewGroup, itemView: View, position: Int) {
        val chatPlugin = fragment.pluginListAdapter.getItem(position)
        chatPlugin.launch(pager.context, fragment.pluginExtraInfo)
    }
}
