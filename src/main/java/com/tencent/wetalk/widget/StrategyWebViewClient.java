/*
 * Web view client for the web dialog that switches between the web view and the loading page. A
 * successful finish detaches the loading page and shows the web view. An error on the page's own
 * URL hides the web view and shows the loading page's error state.
 */
package com.tencent.wetalk.widget;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.ViewIds;

import java.net.HttpRetryException;

import kotlin.jvm.internal.Intrinsics;

public final class StrategyWebViewClient extends WebViewClient {
    final NestedScrollWebView webView;
    final WebDialogFragment fragment;

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // onPageFinished also fires after a failed load, so the view's load-failed flag keeps the
        // error page in place.
        if (!this.webView.isLoadFailed()) {
            WebDialogFragment.getLoadingPageOf(this.fragment).detach();
            WebView bottomWebView = (NestedScrollWebView) this.fragment.findCachedView(ViewIds.bottomWebView);
            Intrinsics.checkExpressionValueIsNotNull(bottomWebView, "bottomWebView");
            bottomWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        Uri url;
        String uri;
        if (request != null && (url = request.getUrl()) != null) {
            uri = url.toString();
        } else {
            uri = null;
        }
        // Only errors for a request whose URL equals the view's current URL are handled, so errors
        // on other requests leave the page shown; two null URLs also compare equal here.
        if (Intrinsics.areEqual((Object) uri, webView != null ? (Object) webView.getUrl() : (Object) null)) {
            WebView bottomWebView = (NestedScrollWebView) this.fragment.findCachedView(ViewIds.bottomWebView);
            Intrinsics.checkExpressionValueIsNotNull(bottomWebView, "bottomWebView");
            bottomWebView.setVisibility(View.GONE);
            LoadingPage loadingPageOf = WebDialogFragment.getLoadingPageOf(this.fragment);
            View contentView = this.fragment.getContentView();
            if (contentView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            loadingPageOf.attachTo((ViewGroup) contentView);
            loadingPageOf = WebDialogFragment.getLoadingPageOf(this.fragment);
            CharSequence description;
            String str;
            // A missing error or description becomes an empty message, and a missing error gives
            // code 0, so showError always receives an exception.
            if (error == null || (description = error.getDescription()) == null || (str = description.toString()) == null) {
                str = "";
            }
            loadingPageOf.showError(new HttpRetryException(str, error != null ? error.getErrorCode() : 0));
        }
    }

    StrategyWebViewClient(NestedScrollWebView webView, WebDialogFragment fragment) {
        super();
        this.webView = webView;
        this.fragment = fragment;
    }
}
