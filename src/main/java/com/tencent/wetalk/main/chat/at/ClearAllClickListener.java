/*
 * Click handler for a clear-all control that forwards the click as onClearAll to the adapter's
 * current listener.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class ClearAllClickListener implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;

    @Override
    public final void onClick(View view) {
        AtMemberListener listener = adapter.getListener();
        // The listener is read at click time; when none is set, the click is ignored.
        if (listener != null) {
            listener.onClearAll();
        }
    }

    ClearAllClickListener(AtMemberSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
