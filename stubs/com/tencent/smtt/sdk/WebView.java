// Stand-in for the X5 web view SDK: a frame that hands on to the android.webkit.WebView it holds.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebView extends FrameLayout {
    /** Calls into the X5 kernel; there is none, so {@link #getX5WebViewExtension()} is null. */
    public interface X5Extension {
        Object invokeMiscMethod(String method, Bundle bundle);
    }

    private final android.webkit.WebView web;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(web.getSettings());
    }

    public View getView() {
        return web;
    }

    public X5Extension getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        web.loadUrl(url, headers);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        web.evaluateJavascript(script, callback == null ? null : callback::onReceiveValue);
    }

    public void addJavascriptInterface(Object object, String name) {
        web.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        web.removeJavascriptInterface(name);
    }

    public void setVerticalScrollbarOverlay(boolean overlay) {
        web.setVerticalScrollbarOverlay(overlay);
    }

    public String getUrl() {
        return web.getUrl();
    }

    public String getTitle() {
        return web.getTitle();
    }

    public void reload() {
        web.reload();
    }

    public void stopLoading() {
        web.stopLoading();
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public void clearCache(boolean includeDiskFiles) {
        web.clearCache(includeDiskFiles);
    }

    public void clearHistory() {
        web.clearHistory();
    }

    public void onPause() {
        web.onPause();
    }

    public void onResume() {
        web.onResume();
    }

    public void pauseTimers() {
        web.pauseTimers();
    }

    public void resumeTimers() {
        web.resumeTimers();
    }

    public void destroy() {
        web.destroy();
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        web.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new ClientBridge(client));
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
        web.setWebChromeClient(client == null ? null : new ChromeBridge(client));
    }

    /**
     * Only the address, method and headers are passed on; the platform request's main-frame,
     * redirect and gesture flags are dropped.
     */
    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest request(WebResourceRequest r) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            public Uri getUrl() {
                return r.getUrl();
            }

            public String getMethod() {
                return r.getMethod();
            }

            public Map<String, String> getRequestHeaders() {
                return r.getRequestHeaders();
            }
        };
    }

    private final class ClientBridge extends android.webkit.WebViewClient {
        private final WebViewClient client;

        ClientBridge(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            client.onLoadResource(WebView.this, url);
        }

        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
            client.doUpdateVisitedHistory(WebView.this, url, isReload);
        }

        @Override
        public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
            client.onScaleChanged(WebView.this, oldScale, newScale);
        }

        @Override
        public void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
            client.onUnhandledKeyEvent(WebView.this, event);
        }

        @Override
        public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
            return client.shouldOverrideKeyEvent(WebView.this, event);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest r) {
            return client.shouldOverrideUrlLoading(WebView.this, request(r));
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest r) {
            WebResourceResponse response = client.shouldInterceptRequest(WebView.this, request(r));
            return response == null ? null : response.toWebkit();
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, WebResourceRequest r, WebResourceError e) {
            client.onReceivedError(WebView.this, request(r), new com.tencent.smtt.export.external.interfaces.WebResourceError() {
                public int getErrorCode() {
                    return e.getErrorCode();
                }

                public CharSequence getDescription() {
                    return e.getDescription();
                }
            });
            // In the platform client, the default request-form method passes main-frame errors on
            // to the code form. The stub client's request-form method is empty, so the bridge
            // calls both forms itself, and a client that overrides both gets two calls for one
            // main-frame error.
            if (r.isForMainFrame()) {
                client.onReceivedError(WebView.this, e.getErrorCode(), String.valueOf(e.getDescription()), r.getUrl().toString());
            }
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest r, android.webkit.WebResourceResponse response) {
            client.onReceivedHttpError(WebView.this, request(r), new WebResourceResponse(response));
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(WebView.this, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                public void proceed() {
                    handler.proceed();
                }

                public void cancel() {
                    handler.cancel();
                }
            }, new com.tencent.smtt.export.external.interfaces.SslError() {
                public int getPrimaryError() {
                    return error.getPrimaryError();
                }

                public String getUrl() {
                    return error.getUrl();
                }
            });
        }

        @Override
        public void onReceivedHttpAuthRequest(android.webkit.WebView view, HttpAuthHandler handler, String host, String realm) {
            // Only cancel reaches the client; the platform handler's proceed with a user name and
            // password is not offered.
            client.onReceivedHttpAuthRequest(WebView.this, handler::cancel, host, realm);
        }

        @Override
        public void onReceivedClientCertRequest(android.webkit.WebView view, ClientCertRequest request) {
            // Only cancel reaches the client here too; the platform request's proceed with a key
            // and certificate chain, and its ignore, are not offered.
            client.onReceivedClientCertRequest(WebView.this, request::cancel);
        }

        @Override
        public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account, String args) {
            client.onReceivedLoginRequest(WebView.this, realm, account, args);
        }

        @Override
        public void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
            client.onFormResubmission(WebView.this, dontResend, resend);
        }

        @Override
        public void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) {
            client.onTooManyRedirects(WebView.this, cancelMsg, continueMsg);
        }
    }

    private final class ChromeBridge extends android.webkit.WebChromeClient {
        private final WebChromeClient client;

        ChromeBridge(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            client.onReceivedTitle(WebView.this, title);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                         FileChooserParams params) {
            return client.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams(params));
        }
    }
}
