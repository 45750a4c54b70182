/*
 * Refreshes the topic activity's selected-topic views when a topic is deleted from the adapter.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.TopicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSearchListener implements TopicAdapter2.TopicDeleteListener {
    final TopicActivity activity;

    TopicSearchListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public void onTopicDelete(TopicInfo topicInfo) {
        Intrinsics.checkParameterIsNotNull(topicInfo, "topicInfo");
        this.activity.refreshSelectedTopicViews();
    }
}
