/*
 * Callback contract through which the topic list reports a dismiss request and a chosen topic.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.TopicInfo;

public interface TopicEventListener {
    void onDismiss();

    void onTopicSelected(TopicInfo topicInfo);
}
