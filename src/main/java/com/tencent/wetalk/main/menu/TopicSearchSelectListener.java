/*
 * Adds a clicked topic to the selected-topic adapter. When the adapter accepts it, records the
 * topic in search history and refreshes the selected views.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.TopicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSearchSelectListener implements TopicAdapter2.TopicClickListener {
    final TopicActivity activity;

    TopicSearchSelectListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public void onTopicClick(TopicInfo topicInfo) {
        Intrinsics.checkParameterIsNotNull(topicInfo, "topicInfo");
        // A false return from addTopic skips both the history save and the refresh.
        if (this.activity.getSelectedTopicAdapter2().addTopic(topicInfo)) {
            this.activity.addSearchTopicHistory(topicInfo);
            this.activity.refreshSelectedTopicViews();
        }
    }
}
