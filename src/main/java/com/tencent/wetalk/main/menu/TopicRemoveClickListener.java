/*
 * Removes one topic from the adapter's list on click and reports that topic to the adapter's
 * listener.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

import com.tencent.wetalk.httpservice.model.TopicInfo;

final class TopicRemoveClickListener implements View.OnClickListener {
    final TopicAdapter owner;
    final TopicInfo topic;

    @Override
    public final void onClick(View view) {
        // The topic is removed before the listener is called, so the listener already sees the
        // list without it.
        TopicAdapter.getTopicList(this.owner).remove(this.topic);
        TopicEventListener listener = TopicAdapter.getListener(this.owner);
        if (listener != null) {
            // The removed topic is reported through onTopicSelected; without a listener only the
            // removal happens.
            listener.onTopicSelected(this.topic);
        }
    }

    TopicRemoveClickListener(TopicAdapter topicAdapter, TopicInfo topicInfo) {
        this.owner = topicAdapter;
        this.topic = topicInfo;
    }
}
