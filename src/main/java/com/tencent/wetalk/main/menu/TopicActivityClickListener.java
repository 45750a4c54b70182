/*
 * Calls the topic activity's registerSearchTopic on click.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class TopicActivityClickListener implements View.OnClickListener {
    final TopicActivity activity;

    TopicActivityClickListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.registerSearchTopic();
    }
}
