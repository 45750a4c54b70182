/*
 * Sends the topic activity's action-bar back click to finishWithSelection instead of a plain
 * finish.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class ActionBarBackListener implements SimpleActionBarView.OnBackClickListener {
    final TopicActivity activity;

    ActionBarBackListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onBackClicked() {
        this.activity.finishWithSelection();
    }
}
