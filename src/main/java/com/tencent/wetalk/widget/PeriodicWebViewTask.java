/*
 * Self-reposting task that sets login cookies on the web view, starts a cookie sync, then
 * schedules itself again on the view's handler.
 */
package com.tencent.wetalk.widget;

import android.os.Handler;

public final class PeriodicWebViewTask implements Runnable {
    final BaseWebView webView;

    @Override
    public void run() {
        BaseWebView.access$setLoginCookies(this.webView);
        BaseWebView.access$launchCookieSync(this.webView);
        Handler handler = this.webView.getHandler();
        if (handler != null) {
            // Repeats every 1,800,000 ms (30 minutes); the chain stops once the view has no
            // handler.
            handler.postDelayed(this, 1800000);
        }
    }

    PeriodicWebViewTask(BaseWebView webView) {
        this.webView = webView;
    }
}
