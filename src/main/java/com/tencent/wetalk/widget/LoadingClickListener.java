/*
 * Click handler for LoadingPage's overlay: when the page has a retry listener, it switches the
 * overlay back to the spinner and then calls onRetry; without one, clicks do nothing.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class LoadingClickListener implements View.OnClickListener {
    final LoadingPage.LoadingView view;
    final LoadingPage page;

    @Override
    public final void onClick(View it) {
        LoadingPage.RetryListener retryListener = LoadingPage.getRetryListener(this.page);
        if (retryListener != null) {
            this.view.showLoading();
            retryListener.onRetry();
        }
    }

    LoadingClickListener(LoadingPage.LoadingView view, LoadingPage page) {
        this.view = view;
        this.page = page;
    }
}
