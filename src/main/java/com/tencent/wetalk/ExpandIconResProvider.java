package com.tencent.wetalk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke boxes the int so the provider fits the untyped Function0.
 */
final class ExpandIconResProvider extends Lambda implements Function0 {
    final WebViewActivity activity;

    @Override
    public Object invoke() {
        return getExpandIconRes();
    }

    public final int getExpandIconRes() {
        // Falls back to -1 when the intent has no "expand_icon_res" extra.
        return this.activity.getIntent().getIntExtra("expand_icon_res", -1);
    }

    ExpandIconResProvider(WebViewActivity webViewActivity) {
        super(0);
        this.activity = webViewActivity;
    }
}
