package com.tencent.wetalk.minepage.moment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The moments page's client: each navigation is offered to the fragment first, which consumes
 * the app's own links.
 */
final class MomentWebViewClient extends WebViewClient {

    final MomentFragment fragment;

    MomentWebViewClient(MomentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null) {
            return false;
        }
        return MomentFragment.handleUrl(fragment, url);
    }
}
