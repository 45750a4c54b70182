/*
 * Reads the "third_app_id" string extra from the activity's current intent each time it is
 * invoked, and returns null when the extra is absent.
 */
package com.tencent.wetalk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThirdAppIdProvider extends Lambda<String> implements Function0<String> {
    final WebViewActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("third_app_id");
    }

    ThirdAppIdProvider(WebViewActivity webViewActivity) {
        super(0);
        this.activity = webViewActivity;
    }
}
