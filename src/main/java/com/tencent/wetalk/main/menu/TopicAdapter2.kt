/*
 * Backs a list-style view of topics held in a mutable list, supporting replacement, move-to-front,
 * capped appending, and per-row select and delete callbacks. getView recycles rows through a
 * TopicViewHolder stored in the view's tag and binds each row from the current list. The delete
 * button and the name's enabled state depend on flags and a selected list set beforehand. Setters
 * other than setTopics do not call notifyDataSetChanged, so their effect appears on the next bind.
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
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.TopicInfo

class TopicAdapter2(private val context: Context) : BaseAdapter() {

    private var topics: MutableList<TopicInfo>? = null

    private var deleteVisible: Boolean = false

    /**
     * A negative value means no limit; tryAddTopic compares it against count.
     */
    private var maxCount = -1

    private var selectedTopics: ArrayList<TopicInfo>? = null

    private var selectListener: OnTopicSelectListener? = null

    private var deleteListener: OnTopicDeleteListener? = null

    fun setTopics(topics: MutableList<TopicInfo>?) {
        this.topics = topics
        notifyDataSetChanged()
    }

    /**
     * Removes any equal entry first so the topic ends up only once, at index 0; with no list set
     * nothing happens.
     */
    fun prependTopic(topicInfo: TopicInfo) {
        topics?.let {
            if (it.contains(topicInfo)) {
                it.removeAt(it.indexOf(topicInfo))
            }
            it.add(0, topicInfo)
            notifyDataSetChanged()
        }
    }

    fun getTopics(): MutableList<TopicInfo>? {
        return topics
    }

    override fun getCount(): Int {
        return topics?.size ?: 0
    }

    /**
     * With no list set, this returns a fresh TopicInfo rather than failing.
     */
    override fun getItem(position: Int): Any {
        return topics?.let { it[position] } ?: TopicInfo()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: TopicViewHolder
        if (convertView == null) {
            viewHolder = createViewHolder(parent)
        } else {
            viewHolder = convertView.tag as TopicViewHolder
        }
        bindViewHolder(position, viewHolder)
        return viewHolder.getItemView()
    }

    fun tryAddTopic(topicInfo: TopicInfo): Boolean {
        // The check maxCount in 0..count rejects the add when a non-negative cap is already
        // reached: a cap of 3 with 3 topics shows the toast and returns false, while a cap of -1
        // never matches.
        if (maxCount in 0..count) {
            AlertHelper.showToast(context.getString(R.string.selected_topic_tip))
            return false
        }
        // No toast is shown when the list is null or already contains the topic; those cases just
        // return false.
        topics?.let {
            if (!it.contains(topicInfo) && (maxCount < 0 || count < maxCount)) {
                it.add(topicInfo)
                notifyDataSetChanged()
                return true
            }
        }

        return false
    }

    class TopicViewHolder(private val itemView: View) {
        private var nameView: TextView? = itemView.findViewById(ViewIds.topicName)
        private var deleteView: View? = itemView.findViewById<ImageView>(ViewIds.deleteTopic)

        fun getNameView() = nameView
        fun getDeleteView() = deleteView
        fun getItemView() = itemView
    }

    fun setSelectedTopics(selectedTopics: ArrayList<TopicInfo>?) {
        this.selectedTopics = selectedTopics
    }

    private fun createViewHolder(parent: ViewGroup?): TopicViewHolder {
        val convertView = LayoutInflater.from(context)
            .inflate(R.layout.item_view_search_topic, parent, false)
        val viewHolder = TopicViewHolder(convertView)
        convertView.tag = viewHolder
        return viewHolder
    }

    fun setDeleteVisible(visible: Boolean) {
        deleteVisible = visible
    }

    fun setMaxCount(max: Int) {
        maxCount = max
    }

    private fun bindViewHolder(position: Int, viewHolder: TopicViewHolder) {
        topics?.let {
            val topicInfo: TopicInfo = it[position]
            viewHolder.getNameView()?.apply {
                // A row is clickable only if the topic has an id and is not among the selected
                // topics; with no selected list, only the id matters.
                isEnabled = topicInfo.hasTopicId() && selectedTopics?.contains(topicInfo)?.not() ?: true
                // Listeners are reassigned on every bind, so a recycled row reports its current
                // topic, not the one it was first built for.
                setOnClickListener{
                    selectListener?.onTopicSelected(topicInfo)
                }
                // Names are passed through abbreviateTopicName with 13.
                text = TopicInfo.abbreviateTopicName(topicInfo.topicName, 13)
            }
            viewHolder.getDeleteView()?.apply {
                setVisibleOrGone(deleteVisible)
                setOnClickListener {
                    deleteListener?.onTopicDeleted(topicInfo)
                }
            }

        }
    }

    fun getDeleteListener(): OnTopicDeleteListener? {
        return deleteListener
    }

    fun setDeleteListener(onDeleteListener: OnTopicDeleteListener?) {
        this.deleteListener = onDeleteListener
    }

    fun getSelectListener(): OnTopicSelectListener? {
        return selectListener
    }

    fun setSelectListener(onSelectListener: OnTopicSelectListener?) {
        this.selectListener = onSelectListener
    }

    interface OnTopicSelectListener {
        fun onTopicSelected(selectTopic: TopicInfo)
    }

    interface OnTopicDeleteListener {
        fun onTopicDeleted(deleteTopic: TopicInfo)
    }
}
