/*
 * Applies a height reported by the page to the moment web view on the UI thread, setting its width
 * to the full screen width and converting the height from dp to pixels.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewResizeTask implements Runnable {
    final MomentFragment fragment;
    final int webViewHeight;

    @Override
    public final void run() {
        WebView webView = (WebView) this.fragment.findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        Resources resources = this.fragment.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        layoutParams.width = resources.getDisplayMetrics().widthPixels;
        float f = (float) this.webViewHeight;
        Resources resources2 = this.fragment.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        // Example: 300 at density 2.75 gives 825 pixels; the cast truncates any fraction toward
        // zero.
        layoutParams.height = (int) (f * resources2.getDisplayMetrics().density);
        webView = (WebView) this.fragment.findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // Setting the params back asks for a new layout, which changing the fields in place would
        // not trigger.
        webView.setLayoutParams(layoutParams);
    }

    public WebViewResizeTask(MomentFragment momentFragment, int i) {
        this.fragment = momentFragment;
        this.webViewHeight = i;
    }
}
