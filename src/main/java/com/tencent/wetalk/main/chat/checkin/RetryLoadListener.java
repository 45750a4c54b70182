package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.widget.LoadingPage;

public final class RetryLoadListener implements LoadingPage.RetryHandler {
    final CountdownHolder owner;

    RetryLoadListener(CountdownHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // Retrying reloads the history data from the view model.
        CheckInHistoryFragment.getHistoryViewModelOf(owner.outer).reload();
    }
}
