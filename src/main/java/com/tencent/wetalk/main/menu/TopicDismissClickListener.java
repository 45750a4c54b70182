/*
 * Passes a dismiss click in the topic list to the adapter's event listener, if one is set.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class TopicDismissClickListener implements View.OnClickListener {
    final TopicAdapter owner;

    @Override
    public final void onClick(View view) {
        // The listener is looked up on each click; when none is set the click is ignored.
        TopicEventListener listener = TopicAdapter.getListener(this.owner);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    TopicDismissClickListener(TopicAdapter topicAdapter) {
        this.owner = topicAdapter;
    }
}
