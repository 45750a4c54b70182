/*
 * A list adapter over a TopicInfo list that the caller hands over through setTopics and that the
 * adapter then changes in place. Moves to the front, additions and row deletions all edit that
 * list and call notifyDataSetChanged. Each row shows an abbreviated name, disabled when the topic
 * has no id or is already in selectedTopics, plus a delete button shown only when deletable.
 * addTopic applies an optional maxCount and rejects duplicates; clicks and deletions go to
 * separate listeners.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.TopicInfo
import unnamed.CommonToast

class TopicAdapter(private val context: Context): BaseAdapter() {

    /**
     * Both listeners forward to the same function, so the callback alone doesn't tell a click from
     * a delete.
     */
    constructor(context: Context, selected: ArrayList<TopicInfo>, listener: (TopicInfo) -> Unit) : this(context) {
        selectedTopics = selected
        clickListener = object : TopicClickListener {
            override fun onTopicClick(topic: TopicInfo) = listener(topic)
        }
        deleteListener = object : TopicDeleteListener {
            override fun onTopicDelete(topic: TopicInfo) = listener(topic)
        }
    }

    private var topics: MutableList<TopicInfo>? = null

    private var deletable = false

    private var clickListener: TopicClickListener? = null

    private var deleteListener: TopicDeleteListener? = null

    /**
     * Returns a new empty TopicInfo while no list is set.
     */
    override fun getItem(position: Int): Any = topics?.run {
        get(position)
    } ?: TopicInfo()

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = topics?.size ?: 0

    /**
     * A negative value means no limit.
     */
    private var maxCount: Int = -1

    /**
     * Rows are recycled: a reused view carries the holder that createViewHolder stored in its tag.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val holder: TopicViewHolder
        if (view == null) {
            holder = createViewHolder(parent)
        } else {
            holder = view.tag as TopicViewHolder
        }
        bindViewHolder(position, holder)
        return holder.getItemView()
    }

    /**
     * An equal topic already in the list is moved to index 0 rather than duplicated; nothing
     * happens while no list is set.
     */
    fun addTopicToFront(topicInfo: TopicInfo) {
        topics?.apply {
            if (this.contains(topicInfo)) {
                removeAt(indexOf(topicInfo))
            }
            add(0, topicInfo)
            notifyDataSetChanged()
        }
    }

    fun addTopic(topicInfo: TopicInfo): Boolean {

        // With maxCount 3 and 3 topics, this shows the tip and returns false. With 2 topics, a new
        // topic is appended and true is returned, while a topic already in the list returns false
        // without a tip.
        if (maxCount >= 0 && count >= maxCount) {
            CommonToast.showToast(context.getString(R.string.selected_topic_tip))
            return false
        }

        return topics?.run {
            if (!contains(topicInfo) && (maxCount < 0 || count < maxCount)) {
                add(topicInfo)
                notifyDataSetChanged()
                true
            } else {
                false
            }
        } ?: false
    }

    private fun createViewHolder(parent: ViewGroup?): TopicViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_view_search_topic, parent, false)
        val holder = TopicViewHolder(itemView)
        itemView.tag = holder
        return holder
    }

    private var selectedTopics: ArrayList<TopicInfo>? = null

    /**
     * Rows are left unbound while no list is set.
     */
    private fun bindViewHolder(position: Int, holder: TopicViewHolder) {
        val item = topics?.run {
            get(position)
        } ?: return
        holder.getNameView()?.apply {
            //已选择的不能再选了
            isEnabled = item.hasTopicId() && !(selectedTopics?.contains(item) ?: false)
            setOnClickListener { clickListener?.onTopicClick(item) }
            text = TopicInfo.abbreviateTopicName(item.topicName, 13)
        }
        holder.getDeleteView()?.setVisibleOrGone(deletable)
        // The item is removed from the list before the delete listener is called, so the listener
        // already sees the list without it.
        holder.getDeleteView()?.setOnClickListener {
            topics?.remove(item)
            notifyDataSetChanged()
            deleteListener?.onTopicDelete(item)
        }
    }

    fun setTopics(list: MutableList<TopicInfo>?) {
        this.topics = list
        notifyDataSetChanged()
    }

    fun getTopics(): MutableList<TopicInfo>? = topics

    /**
     * Neither this setter nor setDeletable notifies, so a change shows only when rows are next
     * bound.
     */
    fun setSelectedTopics(selected: ArrayList<TopicInfo>?) {
        this.selectedTopics = selected
    }

    fun setDeletable(deletable: Boolean) {
        this.deletable = deletable
    }

    class TopicViewHolder(private val itemView: View) {

        private val nameView: TextView? = itemView.findViewById(ViewIds.topicName)

        private val deleteView: View? = itemView.findViewById<ImageView>(ViewIds.deleteTopic)

        fun getNameView(): TextView? = nameView

        fun getItemView(): View = itemView

        fun getDeleteView(): View? = deleteView

    }

    interface TopicClickListener {

        fun onTopicClick(topic: TopicInfo)
    }

    interface TopicDeleteListener {

        fun onTopicDelete(topic: TopicInfo)
    }

    fun getClickListener(): TopicClickListener? = clickListener

    fun setClickListener(listener: TopicClickListener?) {
        this.clickListener = listener
    }

    fun getDeleteListener(): TopicDeleteListener? = deleteListener

    fun setDeleteListener(deleteListener: TopicDeleteListener?) {
        this.deleteListener = deleteListener
    }

    fun setMaxCount(count: Int) {
        this.maxCount = count
    }
}
