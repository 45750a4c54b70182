/*
 * Retry handler for the history loading page: each retry calls reloadHistory on the fragment's
 * CheckInHistoryViewModel.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.widget.LoadingPage;

public final class HistoryRetryListener implements LoadingPage.RetryHandler {

    @Override
    public void onRetry() {
        CheckInHistoryViewModel historyViewModel = this.owner.fragment.getHistoryViewModel();
        historyViewModel.reloadHistory();
    }

    HistoryRetryListener(HistoryLoadingPageInitializer reloadHistoryListener) {
        owner = reloadHistoryListener;
    }

    final HistoryLoadingPageInitializer owner;
}
