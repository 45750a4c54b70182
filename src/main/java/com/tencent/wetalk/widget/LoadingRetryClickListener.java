/*
 * Click handler for a loading page's retry control. It fetches the page's retry handler and, when
 * one is set, shows progress before running the retry.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class LoadingRetryClickListener implements View.OnClickListener {
    final LoadingPage.LoadingView loadingView;
    final LoadingPage loadingPage;

    LoadingRetryClickListener(LoadingPage.LoadingView loadingView, LoadingPage loadingPage) {
        this.loadingView = loadingView;
        this.loadingPage = loadingPage;
    }

    @Override
    public final void onClick(View view) {
        LoadingPage.RetryHandler handler = LoadingPage.getRetryHandler(loadingPage);
        // With no handler the click does nothing and the view is left unchanged. Showing progress
        // first lets a retry that finishes at once replace that state.
        if (handler != null) {
            loadingView.showProgress();
            handler.onRetry();
        }
    }
}
