/*
 * Selecting a topic removes it from the activity's selected topics and passes the updated list on,
 * and dismissing reopens the topic selector.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.httpservice.model.TopicInfo

class TopicRemovalHandler(private val callback: TopicAdapter, private val adapter: TopicListAdapter) : TopicEventListener {
    override fun onTopicSelected(info: TopicInfo) {
        adapter.activity.getSelectedTopics().remove(info)
        callback.updateTopics(adapter.activity.getSelectedTopics())
    }

    override fun onDismiss() {
        adapter.activity.openTopicSelector()
    }
}
