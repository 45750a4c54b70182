/*
 * WebViewClient for the WebVoiceView page. Page start opens a play session on the panel. The first
 * page finish refreshes the view state, hides the controls and marks voice as available, and every
 * finish rearms the hide timer. Each error callback reports to the panel only when the BaseWebView
 * says its load failed, passing whatever code and text that callback has. URL loads are passed to
 * handleH5UrlOf.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.widget.BaseWebView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WebVoiceWebViewClient extends WebViewClient {

    final WebVoiceView webVoiceView;

    WebVoiceWebViewClient(WebVoiceView voiceView) {
        this.webVoiceView = voiceView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is set to true just below, so the refresh and the hiding of controls run only
        // while it is still false.
        if (!WebVoiceView.isVoiceAvailable(webVoiceView)) {
            WebVoiceView.refreshViewStateOf(webVoiceView);
            WebVoiceView.updateControls$default(webVoiceView, false, false, 2, null);
        }
        WebVoiceView.setVoiceAvailable(webVoiceView, true);
        WebVoiceView.scheduleHideOf(webVoiceView);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        // The panel is held weakly; if it is gone, starting a page opens no session.
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);

        if (panel != null) {
            panel.startPlaySession();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        BaseWebView lvWebView = WebVoiceView.getWebView(webVoiceView);
        // Errors that leave the view not marked as failed only reach the superclass.
        if (lvWebView != null && lvWebView.isLoadFailed()) {
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
            if (panel != null) {
                panel.onPlayError(errorCode, description);
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        Intrinsics.checkParameterIsNotNull(view, "var1");
        Intrinsics.checkParameterIsNotNull(request, "var2");
        Intrinsics.checkParameterIsNotNull(response, "var3");
        super.onReceivedHttpError(view, request, response);
        BaseWebView lvWebView = WebVoiceView.getWebView(webVoiceView);
        if (lvWebView != null && lvWebView.isLoadFailed()) {
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
            if (panel != null) {
                // HTTP errors report the response's status code and reason phrase.
                panel.onPlayError(response.getStatusCode(), response.getReasonPhrase());
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkParameterIsNotNull(view, "var1");
        Intrinsics.checkParameterIsNotNull(handler, "var2");
        Intrinsics.checkParameterIsNotNull(error, "var3");
        super.onReceivedSslError(view, handler, error);
        BaseWebView lvWebView = WebVoiceView.getWebView(webVoiceView);
        if (lvWebView != null && lvWebView.isLoadFailed()) {
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
            if (panel != null) {
                // SSL errors report the primary error code with a fixed text.
                panel.onPlayError(error.getPrimaryError(), "Ssl error");
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false for a null URL lets the web view load it normally.
        if (url == null) {
            return false;
        }
        // The result of handleH5UrlOf decides: true keeps the web view from loading the URL
        // itself.
        return WebVoiceView.handleH5UrlOf(webVoiceView, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(error, "p2");
        super.onReceivedError(view, request, error);
        BaseWebView lvWebView = WebVoiceView.getWebView(webVoiceView);
        if (lvWebView != null && lvWebView.isLoadFailed()) {
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
            if (panel != null) {
                // The error description is a CharSequence, so it is turned into a String for the
                // panel.
                panel.onPlayError(error.getErrorCode(), error.getDescription().toString());
            }
        }
    }

}
