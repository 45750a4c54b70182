/*
 * Lays two lists of channel LiveData end to end: positions below the top list's size come from the
 * top list, and the rest come from the other list, offset by that size. Each view holder watches
 * its channel's LiveData only while its row is attached to the window and redraws on every new
 * value. notifyChannelChanged redraws one row for changes made to a ChannelInfo in place. The
 * selected id is read when a row is drawn, so changing it redraws all rows.
 */
package com.tencent.wetalk.main.menu.channellist

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v4.view.ViewCompat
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
import unnamed.AppLog

/**
 * The guild's channel rows in the drawer: the top (pinned) channels first, then the others. A tap
 * and a long press go to the channel listener.
 */
class ChannelListAdapter(val context: Context) : RecyclerView.Adapter<ChannelListAdapter.ChannelListViewHolder>() {
    companion object {
        val logger = AppLog.TaggedLogger("ChannelListAdapter")

        @JvmStatic
        fun getActivity(adapter: ChannelListAdapter): Activity = adapter.context as Activity

        @JvmStatic
        fun notifyChannelChanged(adapter: ChannelListAdapter, channelInfo: ChannelInfo) {
            // The position follows the same top-then-other order as onBindViewHolder; a channel
            // that is not listed, or whose LiveData has no value yet, matches nothing and no row
            // is redrawn.
            val position = adapter.allChannels().indexOfFirst { it.value?.channelId == channelInfo.channelId }
            if (position >= 0) adapter.notifyItemChanged(position)
        }
    }

    interface ChannelSelectListener {
        fun onChannelSelected(channel: LiveData<ChannelInfo>)
        fun onChannelLongClick(channel: LiveData<ChannelInfo>, isTop: Boolean)
    }

    var channelListener: ChannelSelectListener? = null

    val topChannelList = ArrayList<LiveData<ChannelInfo>>()
    val normalChannelList = ArrayList<LiveData<ChannelInfo>>()

    var selectedChannelId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both lists are cleared and refilled in place; topChannels and otherChannels return these
     * same list objects, so what they return changes too.
     */
    fun setChannelLists(tops: List<LiveData<ChannelInfo>>, normals: List<LiveData<ChannelInfo>>) {
        topChannelList.clear()
        topChannelList.addAll(tops)
        normalChannelList.clear()
        normalChannelList.addAll(normals)
        notifyDataSetChanged()
    }

    fun clear() = setChannelLists(emptyList(), emptyList())

    fun topChannels(): List<LiveData<ChannelInfo>> = topChannelList

    fun otherChannels(): List<LiveData<ChannelInfo>> = normalChannelList

    /**
     * A new list is built on each call, top channels first, so later moves do not change a list
     * returned earlier.
     */
    fun allChannels(): List<LiveData<ChannelInfo>> = topChannelList + normalChannelList

    fun findChannel(channelId: String?): ChannelInfo? =
            channelId?.let { id -> allChannels().firstOrNull { it.value?.channelId == id }?.value }

    /**
     * Moves the channel between the two lists: pinned ones go to the end of the top list, unpinned
     * ones to the front of the others.
     */
    fun moveChannel(channelInfo: ChannelInfo, toTop: Boolean) {
        val from = if (toTop) normalChannelList else topChannelList
        // The channel is looked up by id only in the list it is leaving; if it is not there, both
        // lists stay as they are and no redraw happens.
        val item = from.firstOrNull { it.value?.channelId == channelInfo.channelId } ?: return
        from.remove(item)
        // Example: with top [A, B] and others [C, D], pinning D gives top [A, B, D] and others
        // [C]; unpinning A then gives top [B, D] and others [A, C].
        if (toTop) topChannelList.add(item) else normalChannelList.add(0, item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = topChannelList.size + normalChannelList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelListViewHolder {
        // Every row uses the same layout, so the view type is ignored.
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_channel_normal, parent, false)
        return ChannelListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelListViewHolder, position: Int) {
        // Example: with 2 top channels, position 1 is top index 1 and position 3 is other index 1.
        val isTop = position < topChannelList.size
        val channel = if (isTop) topChannelList[position] else normalChannelList[position - topChannelList.size]
        holder.bindChannel(channel)
        // New listeners are set on each bind so they point to the channel now at this position;
        // the long-press listener follows isTop, so the dialog offers pin or unpin.
        holder.itemView.setOnClickListener(ChannelClickListener(this, channel))
        holder.itemView.setOnLongClickListener(
                if (isTop) ChannelLongClickTopListener(this, channel) else ChannelLongClickNonTopListener(this, channel))
    }

    inner class ChannelListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: ChannelListAdapter get() = this@ChannelListAdapter

        /**
         * There is one observer per holder, so it can be taken off the old channel before a new
         * one is watched.
         */
        private val channelObserver = Observer<ChannelInfo> { bindView(it) }
        private var channel: LiveData<ChannelInfo>? = null

        init {
            // observeForever has no lifecycle, so observing stops on detach and starts again on
            // attach; otherwise the holder would stay registered on the channel for as long as
            // that LiveData lives.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    channel?.observeForever(channelObserver)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    channel?.removeObserver(channelObserver)
                }
            })
        }

        fun bindChannel(channel: LiveData<ChannelInfo>) {
            // The old channel's observer is removed first, so a recycled row is not redrawn by the
            // channel it showed before.
            this.channel?.removeObserver(channelObserver)
            this.channel = channel
            // When the row is not attached yet, the attach listener starts observing;
            // observeForever delivers the current value at once, and that value draws the row.
            if (ViewCompat.isAttachedToWindow(itemView)) channel.observeForever(channelObserver)
        }

        fun bindView(info: ChannelInfo?) {
            // A LiveData with no value leaves the row as it was.
            info ?: return
            itemView.isSelected = info.channelId == selectedChannelId
            itemView.background = ChannelUiHelper.createBackground(context, info)
            itemView.findViewById<ImageView>(ViewIds.channelType).setImageResource(
                    if (info.isVoiceChannel) R.drawable.ic_channel_voice_black else R.drawable.ic_channel_text_black)
            itemView.findViewById<TextView>(ViewIds.channelName).text = info.channelName
            itemView.findViewById<TextView>(ViewIds.newMsgCount).run {
                // Visibility is set on every draw because rows are recycled and may have shown a
                // channel of the other kind.
                setVisibleOrGone(info.hasNewMsg())
                text = ChannelUiHelper.getNewMsgCountText(info)
            }
            itemView.findViewById<TextView>(ViewIds.onlineState).run {
                setVisibleOrGone(info.isVoiceChannel)
                text = ChannelUiHelper.getOnlineText(context, info)
            }
        }
    }
}
