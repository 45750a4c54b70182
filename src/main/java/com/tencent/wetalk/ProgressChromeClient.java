/*
 * Relays web page progress, titles and file chooser requests to WebViewActivity.
 */
package com.tencent.wetalk;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    ProgressChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        WebViewActivity.Companion.getLogger().info("progress = " + progress);
        this.activity.progressBar.setProgress(progress);
        // At 100 the activity's onPageFinished runs. PageLoadClient.onPageFinished also calls it,
        // so it can run more than once for one page.
        if (progress >= 100) {
            this.activity.onPageFinished();
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.activity.setActionBarTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(fileChooserParams, "fileChooserParams");
        // When file reading is not allowed, this returns false and leaves the request to default
        // handling. Otherwise the callback is stored on the activity and permissions are
        // requested. Returning true means the activity must later answer that stored callback.
        if (!this.activity.allowFileRead) {
            return false;
        }
        this.activity.fileOpenCallback = callback;
        this.activity.requestPermissions();
        return true;
    }
}
