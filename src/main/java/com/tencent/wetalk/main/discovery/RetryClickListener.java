/*
 * Click handler for the retry views in ErrorStateView.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ErrorStateView view;

    RetryClickListener(ErrorStateView view) {
        super();
        this.view = view;
        return;
    }

    @java.lang.Override
    public final void onClick(View v) {
        // The listener is read from the view at click time; if none is set, the tap is ignored.
        ErrorStateView.RetryListener listener = this.view.getListener();
        if (listener != null) {
            listener.onRetry();
        }
    }
}
