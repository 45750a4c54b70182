/*
 * Retry handler for the loading page that reloads the fragment's bottom web view.
 */
package com.tencent.wetalk.widget;

import com.tencent.wetalk.ViewIds;

public final class ReloadListener implements LoadingPage.RetryHandler {
    final LoadingPageFactory factory;

    @Override
    public void onRetry() {
        ((NestedScrollWebView) this.factory.fragment.findCachedView(ViewIds.bottomWebView)).reload();
    }

    ReloadListener(LoadingPageFactory factory) {
        this.factory = factory;
    }
}
