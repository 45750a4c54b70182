/*
 * Zero-argument function reading the integer setting type from CommonSettingDetailActivity's
 * intent; invoke boxes the int from readType to fit the untyped Function0 contract.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommonTypeReader extends Lambda implements Function0 {
    private final CommonSettingDetailActivity activity;

    @Override
    public Object invoke() {
        return readType();
    }

    public final int readType() {
        Intent intent = this.activity.getIntent();
        if (intent == null) {
            // A null intent throws NullPointerException rather than falling back to a default.
            Intrinsics.throwNpe();
        }
        // When "key.common.type" is absent the result is 0.
        return intent.getIntExtra("key.common.type", 0);
    }

    CommonTypeReader(final CommonSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
