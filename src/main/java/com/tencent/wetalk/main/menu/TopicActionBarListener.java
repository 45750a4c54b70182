/*
 * Asks the topic screen to confirm before exiting when the action bar's action is clicked.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class TopicActionBarListener implements SimpleActionBarView.OnActionClickListener {
    final TopicActivity activity;

    @Override
    public final void onActionClick() {
        // The screen's own confirmExit decides whether to leave.
        this.activity.confirmExit();
    }

    TopicActionBarListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }
}
