/*
 * Keeps web view login cookies current. Each run sets and flushes them, then reposts itself to run
 * again after 1,800,000 ms (30 minutes).
 */
package com.tencent.wetalk.widget;

import android.os.Handler;

public final class WebViewRefreshRunnable implements Runnable {
    final BaseWebView webView;

    WebViewRefreshRunnable(BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        BaseWebView.setLoginCookiesStatic(webView);
        BaseWebView.flushCookiesStatic(webView);
        Handler handler = webView.getHandler();
        // getHandler() returns null once the view is detached, which ends the repeat chain.
        if (handler != null) handler.postDelayed(this, 1800000L);
    }
}
