/*
 * Click handler bound to one topic that reports that topic to the adapter's select listener. With
 * no listener set, the click does nothing.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

import com.tencent.wetalk.httpservice.model.TopicInfo;

final class TopicItemClickListener implements View.OnClickListener {
    final TopicAdapter2 owner;
    final TopicInfo topic;

    TopicItemClickListener(TopicAdapter2 topicAdapter2, TopicInfo topicInfo) {
        this.owner = topicAdapter2;
        this.topic = topicInfo;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        TopicAdapter2.OnTopicSelectListener clickListener = this.owner.getSelectListener();
        if (clickListener != null) {
            clickListener.onTopicSelected(this.topic);
        }
    }
}
