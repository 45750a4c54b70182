/*
 * Clickable text span that opens a URL in WebViewActivity and paints the linked text in a chosen
 * color, with optional underline.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tencent.wetalk.WebViewActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebLinkSpan extends ClickableSpan {

    private final String linkUrl;
    private final Context context;
    private final boolean underlined;
    private final int textColor;

    public WebLinkSpan(Context context, int textColor, String linkUrl, boolean underlined, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 of the defaults mask means underlined was not passed, so it becomes false; for
        // example mask 8 with true still gives false.
        this(context, textColor, linkUrl, (defaultsMask & 8) != 0 ? false : underlined);
    }

    public WebLinkSpan(Context context, int textColor, String linkUrl, boolean underlined) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(linkUrl, "linkUrl");
        this.context = context;
        this.textColor = textColor;
        this.linkUrl = linkUrl;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        // Only the context and the URL come from this span; the remaining arguments are fixed
        // values.
        WebViewActivity.Companion.start(this.context, this.linkUrl, null, -1, "", false);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "ds");
        // The span's color and underline setting replace the text paint's own values for the
        // spanned range.
        textPaint.setColor(textColor);
        textPaint.setUnderlineText(underlined);

    }
}
