package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.widget.LoadingPage;

/**
 * Retry on the history error page asks the view model to reload the history. Throws if the view
 * model was never set.
 */
public final class HistoryRetryListener implements LoadingPage.RetryListener {

    @Override
    public void onRetry() {
        CheckInHistoryViewModel historyViewModel = CheckInHistoryFragment.historyViewModelOf(this.owner.fragment);
        historyViewModel.reloadHistory();
    }

    HistoryRetryListener(HistoryLoadingPageInitializer reloadHistoryListener) {
        owner = reloadHistoryListener;
    }

    final HistoryLoadingPageInitializer owner;
}
