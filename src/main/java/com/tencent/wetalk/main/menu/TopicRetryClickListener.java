/*
 * Retries loading on the topic screen when the retry control is clicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class TopicRetryClickListener implements View.OnClickListener {
    final TopicActivity activity;

    @Override
    public final void onClick(View view) {
        // All retry logic is left to the activity.
        this.activity.retry();
    }

    TopicRetryClickListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }
}
