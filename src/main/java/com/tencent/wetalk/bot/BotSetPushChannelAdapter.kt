/*
 * Renders ChannelInfo rows and shows a check mark on the row whose id matches the stored selected
 * id. Selection is kept as an id, not a position, so getSelectedChannel looks it up in the current
 * channels and yields null when no row matches. Row clicks go to a BotPushChannelItemClickListener
 * built with the adapter and the bound position. The ItemClickListener is only stored here, for
 * callers to read back through getListener.
 */
package com.tencent.wetalk.bot

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelInfo
import android.view.View

class BotSetPushChannelAdapter(private val context: Context) : RecyclerView.Adapter<BotSetPushChannelAdapter.MyViewHolder>() {

    private val channels = mutableListOf<ChannelInfo>()
    /**
     * Starts as an empty string and may be set to null.
     */
    private var selectedChannelId: String? = ""
    private var listener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    fun getListener() = listener

    fun getSelectedChannel(): ChannelInfo? {
        return channels.find { it.channelId == selectedChannelId }
    }

    fun selectItemAt(position: Int) {
        val info = getChannelAt(position)
        setSelectedChannelId(info.channelId)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getChannelAt(position: Int): ChannelInfo {
        return channels[position]
    }

    fun setChannels(list: List<ChannelInfo>) {
        // Replaces the contents in place without calling any notify method.
        this.channels.clear()
        this.channels.addAll(list)
    }

    override fun onCreateViewHolder(vg: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_setting_detail, vg, false))
    }

    fun setSelectedChannelId(channelId: String?) {
        // Rebinds every row only when the id actually changes; setting the same id again does
        // nothing.
        if (selectedChannelId != channelId) {
            selectedChannelId = channelId
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = channels.size

    override fun onBindViewHolder(vh: MyViewHolder, i: Int) {
        val info = getChannelAt(i)
        vh.channelName?.text = context.getString(R.string.channel_name, info.channelName)
        vh.checked?.setVisibleOrGone(selectedChannelId == info.channelId)
        // A new listener is made on each bind and carries the position as bound here.
        vh.itemView.setOnClickListener(BotPushChannelItemClickListener(this, i))
    }

    inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var channelName: TextView? = item.findViewById(ViewIds.txvTitle)
        var checked: ImageView? = item.findViewById(ViewIds.checkedView)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
