/*
 * Click handler that deletes one topic from a topic adapter. It removes the topic from the
 * adapter's list, refreshes the whole adapter, then notifies the delete listener if one is set.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

import com.tencent.wetalk.httpservice.model.TopicInfo;

import java.util.List;

final class TopicDeleteClickListener implements View.OnClickListener {
    final TopicAdapter2 owner;
    final TopicInfo topic;

    TopicDeleteClickListener(TopicAdapter2 topicAdapter2, TopicInfo topicInfo) {
        this.owner = topicAdapter2;
        this.topic = topicInfo;
    }

    @Override
    public final void onClick(View view) {
        List<TopicInfo> topics = this.owner.getTopics();
        if (topics != null) {
            // List.remove drops only the first equal element. A null list skips the removal, but
            // the refresh and the callback still run.
            topics.remove(this.topic);
        }
        this.owner.notifyDataSetChanged();
        TopicAdapter2.OnTopicDeleteListener deleteListener = this.owner.getDeleteListener();
        if (deleteListener != null) {
            deleteListener.onTopicDeleted(this.topic);
        }
    }
}
