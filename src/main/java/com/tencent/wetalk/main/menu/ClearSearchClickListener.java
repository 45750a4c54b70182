/*
 * Clears the topic search field on click; watchers on that field, such as TopicSearchWatcher, see
 * the change to empty text.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

final class ClearSearchClickListener implements View.OnClickListener {
    final TopicActivity activity;

    ClearSearchClickListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity._$_findCachedViewById(ViewIds.searchTopic)).setText("");
    }
}
