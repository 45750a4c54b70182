/*
 * Reads the updateUrl string extra from the UpdateActivity's intent each time it is invoked, and
 * returns null when the extra is absent.
 */
package com.tencent.wetalk.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateUrlExtraGetter extends Lambda<String> implements Function0<String> {
    final UpdateActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("updateUrl");
    }

    UpdateUrlExtraGetter(UpdateActivity activity) {
        super(0);
        this.activity = activity;
    }
}
