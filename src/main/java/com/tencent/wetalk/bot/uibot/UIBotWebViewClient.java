/*
 * WebViewClient for the bot page in UIBotActivity. Its error callbacks defer to the superclass and
 * write a log line. onPageFinished ends the reload cycle begun by ReloadClickListener2, hides the
 * loading view and pushes the bot id and name to the page. shouldOverrideUrlLoading lets the
 * activity's isGamerChat decide which URLs it takes over. Bot data comes from the static
 * UIBotActivity.sBotProvider, not from the activity instance.
 */
package com.tencent.wetalk.bot.uibot;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

public final class UIBotWebViewClient extends WebViewClient {
    final UIBotActivity activity;

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The Intrinsics checks throw if the SDK passes a null view, description or failing URL,
        // before anything is logged.
        Intrinsics.checkParameterIsNotNull(view, "var1");
        Intrinsics.checkParameterIsNotNull(description, "var3");
        Intrinsics.checkParameterIsNotNull(failingUrl, "var4");
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger3.info("H5\u8c03\u8bd5", "onReceivedError ==   var2 : " + errorCode + "  var3 :  " + description + "  var4 : " + failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // isTransparent is set by ReloadClickListener2 before it reloads. Clearing again once the
        // new page has finished also drops the entry that was current at the first clear, so back
        // navigation cannot return to the pre-reload page. The flag is reset on every finish, so
        // ordinary navigations keep their history.
        if (activity.isTransparent && view != null) {
            view.clearHistory();
        }
        activity.isTransparent = false;
        ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.loading_view);
        if (progressBar != null) {
            // It hides the loading spinner once any page finishes.
            progressBar.setVisibility(View.GONE);
        }
        // This runs after every finished load, so each page receives the bot id and name with an
        // empty third argument. Missing provider data becomes empty strings.
        UIBotLauncher provider = UIBotActivity.sBotProvider;
        BotInfo botInfo;
        String botId;
        if (provider == null || (botInfo = provider.getBotInfo()) == null || (botId = botInfo.getBotId()) == null) {
            botId = "";
        }
        UIBotLauncher provider2 = UIBotActivity.sBotProvider;
        BotInfo botInfo2;
        String botName;
        if (provider2 == null || (botInfo2 = provider2.getBotInfo()) == null || (botName = botInfo2.getBotName()) == null) {
            botName = "";
        }
        activity.notifyBotInfoToH5(botId, botName, "");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger3.info("H5\u8c03\u8bd5", "onReceivedError ==   p1 : " + request + "  p2 :  " + error);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // This override only adds a log line; the decision on the SSL error is left entirely to
        // the superclass.
        Intrinsics.checkParameterIsNotNull(view, "var1");
        Intrinsics.checkParameterIsNotNull(handler, "var2");
        Intrinsics.checkParameterIsNotNull(error, "var3");
        super.onReceivedSslError(view, handler, error);
        Logger3.info("H5\u8c03\u8bd5", "onReceivedSslError ==   var2 : " + handler + "  var3 :  " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        Intrinsics.checkParameterIsNotNull(view, "var1");
        Intrinsics.checkParameterIsNotNull(request, "var2");
        Intrinsics.checkParameterIsNotNull(response, "var3");
        super.onReceivedHttpError(view, request, response);
        Logger3.info("H5\u8c03\u8bd5", "onReceivedHttpError ==   var2 : " + request.toString() + "  var3 :  " + response);
    }

    /**
     * Returning true stops the WebView from loading the URL itself, leaving every URL that
     * isGamerChat accepts to the activity. A null URL returns false and loads normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        return this.activity.isGamerChat(url);
    }

    UIBotWebViewClient(UIBotActivity activity) {
        super();
        this.activity = activity;
    }
}
