/*
 * Retry handler for the rules page that reloads the fragment's web view.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.LoadingPage;
import com.tencent.wetalk.widget.NestedScrollWebView;

public final class ReloadWebViewListener implements LoadingPage.RetryHandler {
    final CheckInRuleFragment owner;

    ReloadWebViewListener(CheckInRuleFragment owner) {
        this.owner = owner;
    }

    /**
     * requireView throws when the fragment has no view, so a retry only works while the view
     * exists.
     */
    @Override
    public void onRetry() {
        ((NestedScrollWebView) owner.requireView().findViewById(ViewIds.webView)).reload();
    }
}
