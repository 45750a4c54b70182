/*
 * Binds chat messages to view holders in an endless recycler list, picking layouts by the packed
 * type mask and using message ids as stable item ids. Two pieces of display state live here: the
 * set of messages that show a time separator, built in list order with a 300 gap, and the time of
 * the message carrying the new-message hint. Callers must extend or recompute the separators after
 * the list changes so that later binds see the right set. Partial rebinds use payloads for the
 * hint, game room state and user profile, and each message item gets a profile LiveData whose
 * value is pushed into its holder.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.content.Context
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.gangup.GameRoomInfo
import com.tencent.wetalk.main.chat.bot.BotMsgViewHolder
import com.tencent.wetalk.main.chat.gangup.GangUpMsgViewHolder
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolder
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolderFactory
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import unnamed.AppLog
import java.util.TreeSet

abstract class ChatMsgAdapter(context: Context) : EndlessRecyclerViewAdapter<LMMessage, MsgViewHolder>(context) {
    companion object {
        private val LOG = AppLog.TaggedLogger("MsgListAD")
    }

    /**
     * Supplies the profile source for one message; createLiveDataList wraps it, and onBindLiveData
     * reads its current value.
     */
    abstract fun observeUserProfile(msg: LMMessage): LiveData<UserProfile?>

    /**
     * Payload for a partial rebind that only toggles the new-message hint group.
     */
    private data class NewMsgHintPayload(val show: Boolean)

    private val viewHolderFactory = MsgViewHolderFactory(context)
    /**
     * Message time of the item that shows the new-message hint, compared with getMsgTime() rather
     * than sendTime; null means no hint.
     */
    private var newMsgHintTime: Long? = null

    /**
     * 当前数据的时间分隔条数据, 以消息 id 和 发送时间两个维度记录，同时用以处理不同的数据场景
     * timeSeparatorMsgIds 当前列表的数据，是否显示时间分隔条，根据如下逻辑：
     * 1. 当前消息与上一个时间分隔条的时间差大于一个阈值(300)时，显示时间分隔条，否则不显示
     * 2. 状态为 5 或 6 的消息，额外处理，同时显示 commandMsgTime 时间分隔条
     */
    private val timeSeparatorMsgIds = LinkedHashSet<Int>()
    /**
     * Sorted send times of separator messages; updateTimeSeparators reads the largest one as the
     * last separator time when it appends.
     */
    private val timeSeparatorSendTimes = TreeSet<Long>()

    init {
        setHasStableIds(true)
    }

    /**
     * Hides the hint on the old item and shows it on the new one through payloads, so only those
     * two items rebind; an unchanged value does nothing, and a time with no matching item is
     * skipped.
     */
    fun setNewMsgHintTime(newMsgHintTime: Long?) {
        if (this.newMsgHintTime == newMsgHintTime) {
            return
        }
        this.newMsgHintTime?.let {
            val pos = findPositionOf(it)
            if (pos != null) {
                notifyItemChanged(pos, NewMsgHintPayload(false))
            }
        }
        this.newMsgHintTime = newMsgHintTime
        newMsgHintTime?.let {
            val pos = findPositionOf(it)
            if (pos != null) {
                notifyItemChanged(pos, NewMsgHintPayload(true))
            }
        }
    }

    override fun onBindLiveData(holder: RecyclerView.ViewHolder, position: Int, data: List<LiveData<*>>) {
        super.onBindLiveData(holder, position, data)
        // The profile comes from the last LiveData in the list, which createLiveDataList fills
        // with one entry; a null or non-profile value passes null to the holder.
        val attachedData = data.last().value
        val userProfile = attachedData as? UserProfile
        when (holder) {
            is BaseMsgViewHolder<*> -> holder.updateUserProfile(userProfile)
        }
    }

    /**
     * Extends separators over positions startIndex until startIndex+length, continuing from the
     * last recorded separator. Example: last separator at 1000 and messages at 1200, 1350, 1400
     * give a separator only at 1350 (gap 350), because 1400-1350 is 50. When startIndex is not 0,
     * the sets must be non-empty, or last() throws NoSuchElementException.
     */
    fun updateTimeSeparators(startIndex: Int, length: Int) {
        var lastShowTime = if (startIndex == 0) {
            0L
        } else {
            timeSeparatorSendTimes.last()
        }

        for (currentIndex in startIndex until (startIndex + length)) {
            val message = getItem(currentIndex)
            if (message != null) {
                // The gap must exceed 300, so a gap of exactly 300 shows no separator; starting
                // from 0 gives the first message a separator whenever its sendTime is above 300.
                if (message.sendTime - lastShowTime > 300) {
                    timeSeparatorMsgIds.add(message.id)
                    timeSeparatorSendTimes.add(message.sendTime)
                    lastShowTime = message.sendTime
                }
            }
        }
    }

    /**
     * The packed type/subtype mask is the view type that the factory turns into a holder; the item
     * at this position must exist.
     */
    override fun getItemViewTypeBase(position: Int): Int {
        return getItem(position)!!.messageTypeMask
    }

    /**
     * Separators are rebuilt first so that items rebound after the removal see the new set;
     * removal is reported only when index is below the current item count.
     */
    fun removeFrom(index: Int) {
        recomputeTimeSeparators()

        if (index < itemCount) {
            notifyItemRangeRemoved(index, itemCount - index)
        }
    }

    /**
     * Full rebuild from position 0 using the same 300 rule; every position must hold a message, or
     * the !! throws.
     */
    fun recomputeTimeSeparators() {
        timeSeparatorMsgIds.clear()
        timeSeparatorSendTimes.clear()

        var lastShowTime: Long = 0
        for (currentIndex in 0 until itemCount) {
            val message = getItem(currentIndex)!!
            if (message.sendTime - lastShowTime > 300) {
                timeSeparatorMsgIds.add(message.id)
                timeSeparatorSendTimes.add(message.sendTime)
                lastShowTime = message.sendTime
            }
        }
    }

    /**
     * Linear scan that returns the first position whose message time matches, or null.
     */
    private fun findPositionOf(msgTime: Long): Int? {
        for (i in 0 until itemCount) {
            val msg = getItem(i)
            if (msg != null && msg.getMsgTime() == msgTime) {
                return i
            }
        }
        return null
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MsgViewHolder {
        return viewHolderFactory.createHolder(viewType, parent)
    }

    /**
     * A missing item maps to id 0, which createLiveDataList treats as having no LiveData.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.id?.toLong() ?: 0
    }

    override fun createLiveDataList(itemId: Long): List<LiveData<*>> {
        return if (itemId > 0) {
            // The item is looked up again by its id and must still be present.
            mutableListOf<LiveData<*>>(observeUserProfile(getItemById(itemId)!!))
        } else {
            mutableListOf()
        }
    }

    override fun onBindItemViewHolder(holder: MsgViewHolder, position: Int) {
        val message = getItem(position)!!
        holder.bindMessage(message)
        if (holder is BaseMsgViewHolder<*>) {
            bindSubItemClick(true, holder, holder.msgContentView)
            bindSubItemClick(true, holder, holder.itemView.findViewById<ImageView>(ViewIds.sent_failed))
            bindSubItemClick(true, holder, holder.itemView.findViewById<ImageView>(ViewIds.user_avatar))
            bindSubItemClick(true, holder, holder.itemView.findViewById<TextView>(ViewIds.user_nickname))
            bindSubItemLongClick(true, holder, holder.msgContentView)
            bindSubItemLongClick(true, holder, holder.itemView.findViewById<ImageView>(ViewIds.user_avatar))
            // The hint group is set on every full bind, so a recycled holder does not keep another
            // message's hint.
            if (message.getMsgTime() != newMsgHintTime) {
                holder.itemView.findViewById<Group>(ViewIds.newMsgHint).setVisibleOrGone(false)
            } else {
                holder.itemView.findViewById<Group>(ViewIds.newMsgHint).setVisible(true)
            }
            if (timeSeparatorMsgIds.contains(message.id)) {
                // Status 5 or 6 messages also show commandMsgTime; for other separator messages
                // commandMsgTime is not touched here.
                if (message.status == 5 || message.status == 6) {
                    holder.itemView.findViewById<TextView>(ViewIds.commandMsgTime).setVisible(true)
                }
                holder.itemView.findViewById<TextView>(ViewIds.msg_time).setVisible(true)
                LOG.debug("msgIdSet $timeSeparatorMsgIds  this.id ${message.id}   ${message.content}")
            } else {
                holder.itemView.findViewById<TextView>(ViewIds.commandMsgTime).setVisibleOrGone(false)
                holder.itemView.findViewById<TextView>(ViewIds.msg_time).setVisibleOrGone(false)
            }
        }
        // Bot and gang-up holders expose extra clickable sub-views beyond the common ones bound
        // above.
        when (holder) {
            is BotMsgViewHolder -> {
                bindSubItemClick(true, holder, holder.msgContentView.findViewById<TextView>(ViewIds.tv_more))
                bindSubItemClick(true, holder, holder.msgContentView.findViewById<View>(ViewIds.card_view))
            }
            is GangUpMsgViewHolder -> {
                bindSubItemClick(true, holder, holder.itemView.findViewById<TextView>(ViewIds.join_button))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // An empty payload list runs the full bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the last payload is applied, so earlier payloads queued for the same item are
            // ignored.
            val payload = payloads.last()
            when {
                payload is NewMsgHintPayload -> {
                    (holder as? BaseMsgViewHolder<*>)?.itemView?.findViewById<Group>(ViewIds.newMsgHint)?.setVisibleOrGone(payload.show)
                }
                payload is GameRoomInfo -> {
                    (holder as GangUpMsgViewHolder).apply {
                        setRoomState(payload.curPlayerCount, payload.maxPlayerCount, payload.status)
                    }
                }
                payload is UserProfile -> {
                    (holder as? BaseMsgViewHolder<*>)?.updateUserProfile(payload)
                }
            }
        }
    }

}
