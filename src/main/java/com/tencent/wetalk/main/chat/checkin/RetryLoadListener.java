/*
 * Retry handler that asks the history view model to reload check-in history.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.widget.LoadingPage;

public final class RetryLoadListener implements LoadingPage.RetryHandler {
    final CheckInHistoryFragment owner;

    RetryLoadListener(CheckInHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // The view model is looked up at each retry instead of being cached.
        owner.getHistoryViewModel().reloadHistory();
    }
}
