/*
 * Builds the rows of the moment message list: one row per message, plus an optional trailing "view
 * history" row. Callers add pages through addNewMessages and switch the footer with
 * setViewHistoryStatus. Both row types are resolved by position through getItemViewTypeBase. A
 * message row shows the acting user, the time, and either a like flag or the comment text. It also
 * shows a preview of the referenced moment or the target content. A tap on the footer goes to
 * itemClickCallback through ViewClickListener.
 */
package com.tencent.wetalk.minepage.moment.newMsg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.visibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.chat.image.ViewImageHelper
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.minepage.moment.MomentMsgInfo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter

import java.text.SimpleDateFormat
import java.util.Locale

internal class MomentMsgAdapter(context: Context) : EndlessRecyclerViewAdapter<MomentMsgInfo, SimpleViewHolder>(context) {

    /**
     * Controls whether the footer row exists and whether it shows a spinner or its label.
     */
    private var viewHistoryStatus: ViewHistoryStatus = ViewHistoryStatus.GONE
    /**
     * Set by the owner to react to taps on the footer row.
     */
    var itemClickCallback: ((View) -> Unit)? = null
    private val viewImageHelper = ViewImageHelper()
    /**
     * One info object shared by every loadMomentImage call; each call overwrites its url before
     * loading.
     */
    private val viewImageInfo = ViewImageInfo("", 0, 0, 0L)

    /**
     * The list is copied so the caller's list is never changed. Entries equal to an item already
     * held are dropped before appending. Duplicates inside the incoming list itself are kept.
     */
    fun addNewMessages(list: List<MomentMsgInfo>) {
        val l = list.toMutableList()
        l.removeAll(items)
        addItems(l)
    }

    override fun getBaseItemCount(): Int {
        // With 10 messages and the footer visible, the count is 11; with GONE it stays 10.
        val viewHistoryCount = if (viewHistoryStatus == ViewHistoryStatus.GONE) 0 else 1
        return super.getBaseItemCount() + viewHistoryCount
    }

    fun getLastItem() = items.lastOrNull()

    override fun getItemViewTypeBase(position: Int): Int {
        // Only the position right after the last message (position == items.size) can be the
        // footer. With GONE, every position reports the message type.
        if (viewHistoryStatus == ViewHistoryStatus.GONE || position < items.size) {
            return VIEW_TYPE_MSG
        }
        return VIEW_TYPE_VIEW_HISTORY
    }

    /**
     * The timestamp is read as epoch milliseconds and shown as month, day, hour and minute in the
     * China locale.
     */
    private fun formatTime(timestamp: Long): String {
        val time = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(timestamp)
        return time
    }

    fun setViewHistoryStatus(value: ViewHistoryStatus) {
        // The list is refreshed only on an actual change, so repeating the same status causes no
        // rebind.
        if (viewHistoryStatus != value) {
            viewHistoryStatus = value
            notifyItemsChanged()
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Any view type other than the message type gets the footer layout.
        if (viewType == VIEW_TYPE_MSG) {
            return SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_msg, parent, false))
        } else {
            return SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_view_history, parent, false))
        }
    }

    override fun onBindItemViewHolder(holder: SimpleViewHolder, position: Int) {
        val viewType = getItemViewTypeBase(position)
        if (viewType == VIEW_TYPE_MSG) {
            // Message-type positions lie below items.size, so an item is expected here.
            val itemInfo = getItem(position)!!

            holder.itemView.findViewById<TextView>(ViewIds.userName).setText(itemInfo.userInfo?.displayName())
            holder.itemView.findViewById<ImageView>(ViewIds.headIcon).let {
                ImageLoader.of(context)
                        .load(itemInfo.userInfo?.userIcon)
                        .apply {
                            fallback(R.drawable.ic_default_avatar)
                            circleCrop()
                            into(it)
                        }
            }
            // A missing user hides the flag.
            holder.itemView.findViewById<ImageView>(ViewIds.userFlag).visibleOrGone(itemInfo.userInfo?.isKOL() ?: false)

            holder.itemView.findViewById<TextView>(ViewIds.time).setText(formatTime(itemInfo.insertTime))

            // The divider shows only when the next position is also a message. With the footer
            // present, the last message at items.size - 1 sees the footer next and hides it. With
            // GONE, the next position still reports the message type, so the last message keeps
            // its divider.
            holder.itemView.findViewById<ImageView>(ViewIds.divider).visibleOrGone(getItemViewTypeBase(position + 1) == VIEW_TYPE_MSG)

            bindInteractionViews(itemInfo, holder)
        } else if (viewType == VIEW_TYPE_VIEW_HISTORY) {
            // The footer forwards its clicks to itemClickCallback rather than to the item click
            // listener.
            holder.itemView.setOnClickListener(ViewClickListener(this))
            // VISIBLE_AND_LOADING swaps the label for the progress bar; VISIBLE shows the label
            // only.
            if (viewHistoryStatus == ViewHistoryStatus.VISIBLE_AND_LOADING) {
                holder.itemView.findViewById<ProgressBar>(ViewIds.loadingView).visibleOrGone(true)
                holder.itemView.findViewById<TextView>(ViewIds.viewHistory).visibleOrGone(false)
            } else {
                holder.itemView.findViewById<ProgressBar>(ViewIds.loadingView).visibleOrGone(false)
                holder.itemView.findViewById<TextView>(ViewIds.viewHistory).visibleOrGone(true)
            }
        }
    }

    /**
     * Every branch sets the visibility of each view it touches in both directions. This way a
     * recycled holder never keeps the previous row's state.
     */
    private fun bindInteractionViews(itemInfo: MomentMsgInfo, holder: SimpleViewHolder) {
        // op types 1 and 2 show the like flag instead of a comment text
        if (itemInfo.opType == 1
                || itemInfo.opType == 2) {
            holder.itemView.findViewById<ImageView>(ViewIds.flagLike).visibleOrGone(true)
            holder.itemView.findViewById<TextView>(ViewIds.comment).visibleOrGone(false)
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.flagLike).visibleOrGone(false)
            holder.itemView.findViewById<TextView>(ViewIds.comment).let {
                it.visibleOrGone(true)
                it.setText(itemInfo.commentContent)
            }
        }

        // op types 1 and 3 reference the moment itself, the others show the target content
        if (itemInfo.opType == 1
                || itemInfo.opType == 3) {
            val momentContentInfo = itemInfo.parsedMomentContent
            when {
                // Type 2 previews the first image of the moment without the video flag.
                momentContentInfo?.type == 2 -> {
                    holder.itemView.findViewById<TextView>(ViewIds.refText).apply {
                        visibleOrGone(false)
                    }
                    holder.itemView.findViewById<ImageView>(ViewIds.refFlagVideo).visibleOrGone(false)
                    holder.itemView.findViewById<ImageView>(ViewIds.refMedia).let {
                        it.visibleOrGone(true)
                        loadMomentImage(it, itemInfo.parsedMomentContent?.imgList?.get(0)?.url)
                    }
                }
                // Type 3 previews the video thumbnail and adds the video flag over it.
                momentContentInfo?.type == 3 -> {
                    holder.itemView.findViewById<TextView>(ViewIds.refText).apply {
                        visibleOrGone(false)
                    }
                    holder.itemView.findViewById<ImageView>(ViewIds.refFlagVideo).visibleOrGone(true)
                    holder.itemView.findViewById<ImageView>(ViewIds.refMedia).let {
                        it.visibleOrGone(true)
                        loadMomentImage(it, itemInfo.parsedMomentContent?.videoInfo?.thumbUrl)
                    }
                }
                else -> {
                    holder.itemView.findViewById<ImageView>(ViewIds.refFlagVideo).visibleOrGone(false)
                    holder.itemView.findViewById<ImageView>(ViewIds.refMedia).visibleOrGone(false)
                    holder.itemView.findViewById<TextView>(ViewIds.refText).let {
                        it.visibleOrGone(true)
                        it.setText(itemInfo.parsedMomentContent?.msg)
                    }
                }
            }
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.refFlagVideo).visibleOrGone(false)
            holder.itemView.findViewById<ImageView>(ViewIds.refMedia).visibleOrGone(false)
            holder.itemView.findViewById<TextView>(ViewIds.refText).let {
                it.visibleOrGone(true)
                it.setText(itemInfo.targetContent)
            }
        }
    }

    private fun loadMomentImage(view: ImageView, url: String?) {
        // A null url is stored as an empty string before the helper picks the source to load.
        viewImageInfo.url = url ?: ""
        viewImageHelper.bindImageInfo(viewImageInfo)
        ImageLoader.of(context)
                .load(viewImageHelper.loadSource())
                .apply {
                    // Corners are rounded by 3 on all four sides.
                    roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                    into(view)
                }
    }

    /**
     * GONE removes the footer row; the other two keep it, with or without a spinner.
     */
    enum class ViewHistoryStatus() {
        GONE, VISIBLE, VISIBLE_AND_LOADING
    }

    companion object {
        // view type of a message row
        private const val VIEW_TYPE_MSG = 257
        // view type of the trailing "view history" row
        private const val VIEW_TYPE_VIEW_HISTORY = 258
    }
}
