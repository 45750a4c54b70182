package com.tencent.wetalk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke boxes the int, so the lazy property it backs reads as an Integer.
 */
final class ExpandIconResProvider extends Lambda<Integer> implements Function0<Integer> {
    final WebViewActivity activity;

    @Override
    public Integer invoke() {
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
