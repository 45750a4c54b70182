/*
 * Shows room channels in a RecyclerView with a check mark on the single selected channel, matched
 * by channel id. Callers fill the list with setChannels and mark the selection with
 * setSelectedChannelId. Taps arrive through onItemClickListener as row positions, which callers
 * can turn back into data with getChannel or isSelected.
 */
package com.tencent.wetalk.settings

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelInfo

class RoomMemberDefaultChannelAdapter(
        private val context: Context
) : RecyclerView.Adapter<RoomMemberDefaultChannelAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(idx: Int)
    }

    private var selectedChannelId: String? = ""
    private val channelList = ArrayList<ChannelInfo>()
    var onItemClickListener: OnItemClickListener? = null

    fun getChannel(idx: Int) = channelList[idx]

    fun isSelected(idx: Int) = selectedChannelId == getChannel(idx).channelId

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller must trigger a
     * refresh afterwards.
     */
    fun setChannels(channelList: List<ChannelInfo>) {
        this.channelList.clear()
        this.channelList.addAll(channelList)
    }

    override fun onCreateViewHolder(vg: ViewGroup, vt: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(
                R.layout.item_room_setting_detail, vg, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    fun setSelectedChannelId(channelId: String?) {
        // Redraws every row only when the id actually changes; setting the same id again,
        // including null twice, does nothing.
        if (selectedChannelId != channelId) {
            selectedChannelId = channelId
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(vh: MyViewHolder, idx: Int) {
        val channelInfo = getChannel(idx)
        vh.channelName?.text = context.getString(R.string.channel_name, channelInfo.channelName)
        vh.checked?.let {
            // Rows whose id differs from the selection hide the check mark completely instead of
            // keeping its space.
            it.setVisibleOrGone(selectedChannelId == channelInfo.channelId)
        }
        vh.itemView.setOnClickListener {
            // Reports the position captured when this row was bound.
            onItemClickListener?.onItemClick(idx)
        }
    }

    inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var channelName: TextView? = null
        var checked: ImageView? = null

        init {
            channelName = item.findViewById(ViewIds.txvTitle) as TextView?
            checked = item.findViewById(ViewIds.checkedView) as ImageView?
        }
    }
}
