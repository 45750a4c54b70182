/*
 * Click handler that calls onAtAllSelected on the adapter's select listener. The listener is
 * looked up at click time, and a missing listener means the click does nothing.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;

    LoadMoreClickListener(AtMemberSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AtSelectListener listener = this.adapter.getSelectListener();
        if (listener != null) {
            listener.onAtAllSelected();
        }

    }
}
