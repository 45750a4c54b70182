/*
 * Supplies one grid cell per ChatPlugin, showing its name and icon; item ids are simply the
 * positions.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader

class PluginListAdapter(private val context: Context,
                                 private val plugins: List<ChatPlugin>) : BaseAdapter() {

    override fun getCount(): Int = plugins.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val plugin = getItem(position)
        // A recycled view is reused as is; only a null convertView inflates item_plugin, left
        // unattached because the grid adds the cell itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_plugin, parent, false)!!
        }
        // Name and icon are set on every call, reused views included, so a recycled cell shows
        // this position's plugin.
        view.findViewById<TextView>(ViewIds.pluginName).text = plugin.getName(view.context)
        ImageLoader.of(view.context).load(plugin.iconDestination).into(view.findViewById<ImageView>(ViewIds.pluginIcon))
        return view
    }

    override fun getItem(position: Int): ChatPlugin = plugins[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
