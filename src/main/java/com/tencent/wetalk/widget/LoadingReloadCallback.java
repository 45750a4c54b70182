/*
 * Retry handler for a web bottom card. On retry it finds bottomWebView in the fragment's view and
 * reloads the page.
 */
package com.tencent.wetalk.widget;

import com.tencent.wetalk.ViewIds;

public final class LoadingReloadCallback implements LoadingPage.RetryHandler {
    final WebBottomCardFragment owner;

    LoadingReloadCallback(WebBottomCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        ((NestedScrollWebView) owner.requireView().findViewById(ViewIds.bottomWebView)).reload();
    }
}
