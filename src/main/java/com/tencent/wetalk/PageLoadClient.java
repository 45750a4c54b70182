/*
 * Watches page loads in WebViewActivity's web view and reports them to the activity. Each error
 * callback compares the failing URL with the view's current URL and calls reportPageLoadFailed
 * only when they match, so failures of images, scripts or other sub-resources are not reported as
 * page failures. onPageStarted shows the progress bar, clears the title and starts a new
 * LoadWebPageEvent that the activity keeps as qosEvent. Page finish is handed to the activity's
 * onPageFinished, and link navigation is decided by its shouldOverrideUrl.
 */
package com.tencent.wetalk;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import unnamed.LoadWebPageEvent;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseEvent2.ErrorCode;

public final class PageLoadClient extends WebViewClient {
    final WebViewActivity activity;

    PageLoadClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        String url2 = null;
        Uri uri = request != null ? request.getUrl() : null;
        if (uri != null) {
            url2 = uri.toString();
        }
        String str = view != null ? view.getUrl() : null;
        // Either side may be null. areEqual treats two nulls as equal, so a call with neither a
        // request URL nor a view URL still reports.
        if (Intrinsics.areEqual(url2, str)) {
            // Without a response, the ServerError code and message are used. With one, its HTTP
            // status (such as 404) and its reason phrase are used, falling back to the ServerError
            // message when the phrase is null.
            int errorCode = errorResponse != null ? errorResponse.getStatusCode() : ErrorCode.ServerError.getCode();
            String text = errorResponse != null ? errorResponse.getReasonPhrase() : null;
            if (text == null) {
                text = ErrorCode.ServerError.getMessage();
            }
            this.activity.reportPageLoadFailed(errorCode, text);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        String url2 = null;
        Uri uri = request != null ? request.getUrl() : null;
        if (uri != null) {
            url2 = uri.toString();
        }
        String str = view != null ? view.getUrl() : null;
        if (Intrinsics.areEqual(url2, str)) {
            // Here the fallback is NetworkError, used when the error object or its description is
            // missing.
            int errorCode = error != null ? error.getErrorCode() : ErrorCode.NetworkError.getCode();
            CharSequence description;
            String obj = (error == null || (description = error.getDescription()) == null) ? null : description.toString();
            if (obj == null) {
                obj = ErrorCode.NetworkError.getMessage();
            }
            this.activity.reportPageLoadFailed(errorCode, obj);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // Same main-page rule as the other error cases: an SSL error is reported as a ServerError.
        if (Intrinsics.areEqual(error != null ? error.getUrl() : null, view != null ? view.getUrl() : null)) {
            this.activity.reportPageLoadFailed(ErrorCode.ServerError.getCode(), ErrorCode.ServerError.getMessage());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // This older overload receives the failing URL directly and keeps the given errorCode,
        // replacing only a null description.
        if (Intrinsics.areEqual(failingUrl, view != null ? view.getUrl() : null)) {
            WebViewActivity webViewActivity = this.activity;
            if (description == null) {
                description = ErrorCode.NetworkError.getMessage();
            }
            webViewActivity.reportPageLoadFailed(errorCode, description);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL is not overridden and loads normally; any other URL is decided by the
        // activity.
        if (url == null) {
            return false;
        }
        return this.activity.shouldOverrideUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ViewProfileExtensionsKt.setVisibleOrGone(this.activity.progressBar, true);
        this.activity.setActionBarTitle("");
        if (url != null) {
            LoadWebPageEvent loadWebPageEvent = new LoadWebPageEvent(url);
            loadWebPageEvent.start();
            // The new event replaces any earlier qosEvent, and clearing isPageEventReported lets
            // this page's outcome be reported.
            this.activity.qosEvent = loadWebPageEvent;
            this.activity.isPageEventReported = false;
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.onPageFinished();
    }
}
