/*
 * Zero-argument function returning the current value string passed to CommonSettingDetailActivity
 * under "key.common.current_value", read from the intent on every call rather than cached.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrentValueReader extends Lambda<String> implements Function0<String> {
    private final CommonSettingDetailActivity activity;

    @Override
    public final String invoke() {
        Intent intent = this.activity.getIntent();
        if (intent == null) {
            // A null intent throws NullPointerException; a missing extra instead yields null.
            Intrinsics.throwNpe();
        }
        return intent.getStringExtra("key.common.current_value");
    }

    CurrentValueReader(final CommonSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
