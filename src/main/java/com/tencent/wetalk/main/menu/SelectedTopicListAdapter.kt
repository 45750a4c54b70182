/*
 * Feeds a list view from a topic list that the caller replaces through setTopics: positions below
 * the list size show a topic, and the one extra position past the end shows the picker entry.
 * getView reuses the passed-in view and resets the delete button's visibility and the click
 * handlers on every call, because a recycled view may have shown the other kind of row.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.TopicInfo

/**
 * The create-room form's topic row: each selected topic with its delete button, then one entry
 * that opens the topic picker. The listener does the change; the row shows what setTopics gives.
 */
class SelectedTopicListAdapter(private val context: Context) : BaseAdapter() {

    var listener: TopicListener? = null

    private var topics: List<TopicInfo> = emptyList()

    fun setTopics(list: List<TopicInfo>?) {
        // A null list counts as empty, which leaves only the picker entry.
        topics = list ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * One more than the topics, for the trailing picker entry; with no topics the count is 1 and
     * that entry is the only row.
     */
    override fun getCount() = topics.size + 1

    override fun getItem(position: Int): Any? = topics.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_view_search_topic, parent, false)
        val name = view.findViewById<TextView>(ViewIds.topicName)
        val delete = view.findViewById<View>(ViewIds.deleteTopic)
        val topic = topics.getOrNull(position)
        delete.setVisibleOrGone(topic != null)
        if (topic == null) {
            name.text = context.getString(R.string.room_topic)
            name.setOnClickListener { listener?.onCleared() }
        } else {
            name.text = TopicInfo.abbreviateTopicName(topic.topicName, 13)
            // Cleared because a recycled view may still carry the picker entry's click handler
            // from another position.
            name.setOnClickListener(null)
            delete.setOnClickListener { listener?.onTopicRemoved(topic) }
        }
        return view
    }
}
