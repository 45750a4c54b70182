/*
 * Hooks the activity into the web view's page lifecycle. When a page starts, it restarts jsBridge,
 * whose getElapsedMillis the finish log later reports as loading time, shows the progress bar and
 * clears the title. When the page finishes, it logs that time with the loaded and origin URLs and
 * refreshes the view state. Link navigation goes to the activity's handleUrl.
 */
package com.tencent.wetalk;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;

public final class WebPageClient extends WebViewClient {

    final WebViewActivity activity;

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        String str2 = "loading time = " + this.activity.jsBridge.getElapsedMillis() + "ms, url = " + str + ", origin = " + WebViewActivity.access$getOriginUrl$p(this.activity);
        WebViewActivity.Companion.getLogger().info(str2);
        this.activity.updateViewState();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.activity.jsBridge.restart();
        ViewExtensionsKt.setVisible(WebViewActivity.access$getProgressBar$p(this.activity), true);
        this.activity.updateTitle((CharSequence) "");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A null URL returns false, which leaves loading to the web view itself.
        if (str == null) {
            return false;
        }
        return this.activity.handleUrl(str);
    }

    WebPageClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
