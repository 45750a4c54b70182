/*
 * Reads the "expand_url" string extra from the activity's current intent on each invoke, and
 * returns null when the intent lacks it.
 */
package com.tencent.wetalk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExpandUrlProvider extends Lambda<String> implements Function0<String> {
    final WebViewActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("expand_url");
    }

    ExpandUrlProvider(WebViewActivity webViewActivity) {
        super(0);
        this.activity = webViewActivity;
    }
}
