/*
 * Moves CheckInRuleFragment between its states as the rules page loads. A finished page detaches
 * the loading page and shows the web view. A load error hides the web view and shows the error on
 * the loading page attached over the content view.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.LoadingPage;
import com.tencent.wetalk.widget.NestedScrollWebView;

import java.net.HttpRetryException;

import kotlin.jvm.internal.Intrinsics;

public final class RuleWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Removes the loading view that onActivityCreated attached before the load.
        CheckInRuleFragment.loadingPageOf(owner).detach();
        NestedScrollWebView ruleWebView = (NestedScrollWebView)owner.findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(ruleWebView, "webView");
        ruleWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // The web view is hidden so that only the error page is visible.
        NestedScrollWebView ruleWebView = (NestedScrollWebView)owner.findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(ruleWebView, "webView");
        ruleWebView.setVisibility(View.GONE);
        LoadingPage loadingPage = CheckInRuleFragment.loadingPageOf(owner);
        View contentView = owner.getContentView();
        if (contentView == null) {
            Intrinsics.throwNpe();
        }

        ViewGroup container = (ViewGroup)contentView;
        loadingPage.attachTo(container);
        LoadingPage errorPage = CheckInRuleFragment.loadingPageOf(owner);
        CharSequence description;
        // A null error or a null description ends up as an empty message, so the message passed on
        // is never null.
        if (error != null) {
            description = error.getDescription();
        } else {
            description = null;
        }

        String message;
        if (description != null) {
            message = description.toString();
        } else {
            message = null;
        }

        if (message == null) {
            message = "";
        }

        // With no error object, the code stays 0.
        int errorCode = 0;
        if (error != null) {
            errorCode = error.getErrorCode();
        }

        // showError takes a Throwable, so the web error's description and code are wrapped in an
        // HttpRetryException.
        errorPage.showError((Throwable)(new HttpRetryException(message, errorCode)));
    }

    RuleWebViewClient(CheckInRuleFragment fragment) {
        super();
        this.owner = fragment;
    }

    final CheckInRuleFragment owner;



}
