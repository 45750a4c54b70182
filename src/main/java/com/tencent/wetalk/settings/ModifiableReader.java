/*
 * Zero-argument function reading whether the common setting is editable from
 * CommonSettingDetailActivity's intent; invoke boxes the boolean from readModifiable for the
 * untyped Function0 interface.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModifiableReader extends Lambda implements Function0 {
    private final CommonSettingDetailActivity activity;

    @Override
    public Object invoke() {
        return readModifiable();
    }

    public final boolean readModifiable() {
        Intent intent = this.activity.getIntent();
        if (intent == null) {
            // A null intent throws instead of falling back.
            Intrinsics.throwNpe();
        }
        // An absent "key.common.modifiable" counts as true, so a caller must pass false explicitly
        // to make the setting read-only.
        return intent.getBooleanExtra("key.common.modifiable", true);
    }

    ModifiableReader(final CommonSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
