/*
 * Retry handler for a loading page. onRetry calls requestGuildList on the this$0 object held by
 * loadingPageInit.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.widget.LoadingPage;

public final class LoadingPageRetryListener implements LoadingPage.RetryHandler {

    final _loadingPage$2 loadingPageInit;

    @Override
    public void onRetry() {
        this.loadingPageInit.this$0.requestGuildList();
    }

    LoadingPageRetryListener(_loadingPage$2 loadingPageInit) {
        this.loadingPageInit = loadingPageInit;
    }
}
