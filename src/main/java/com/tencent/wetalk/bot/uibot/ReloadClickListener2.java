/*
 * Click listener that reloads the activity's current URL from a clean history.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

import com.tencent.smtt.sdk.WebView;

public final class ReloadClickListener2 implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        // UIBotWebViewClient.onPageFinished reads this flag to clear history once more after the
        // reload, then resets it.
        this.activity.isTransparent = true;
        WebView webView = this.activity.getWebView();
        if (webView != null) {
            webView.clearHistory();
        }
        this.activity.loadWebPage(this.activity.getCurrentUrl());
    }

    ReloadClickListener2(UIBotActivity activity) {
        this.activity = activity;
    }
}
