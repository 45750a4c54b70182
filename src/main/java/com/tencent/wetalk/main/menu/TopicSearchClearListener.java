/*
 * Empties the topic search field when the clear control is clicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

final class TopicSearchClearListener implements View.OnClickListener {
    final TopicActivity activity;

    /**
     * setText("") also notifies any text watchers on the field, so anything that reacts to typing
     * reacts to the clear.
     */
    @Override
    public final void onClick(View view) {
        ((EditText) this.activity._$_findCachedViewById(ViewIds.searchTopic)).setText("");
    }

    TopicSearchClearListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }
}
