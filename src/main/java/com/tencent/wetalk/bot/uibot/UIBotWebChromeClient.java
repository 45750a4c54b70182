/*
 * WebChromeClient whose two overrides only call the superclass, so progress and title changes get
 * nothing beyond the SDK's default handling.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class UIBotWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    UIBotWebChromeClient() {
    }
}
