/*
 * Retry handler for the rules loading page. It reloads the web view found in the fragment's
 * current view, and requireView throws if the fragment has no view.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.LoadingPage;
import com.tencent.wetalk.widget.NestedScrollWebView;

public final class RuleReloadListener implements LoadingPage.RetryHandler {
    @Override
    public void onRetry() {
        ((NestedScrollWebView)owner.fragment.requireView().findViewById(ViewIds.webView)).reload();
    }

    RuleReloadListener(RuleLoadingPageInitializer initializer) {
        owner = initializer;
    }

    final RuleLoadingPageInitializer owner;
}
