/*
 * Reads the isForce boolean extra from the UpdateActivity's intent each time it is invoked, and
 * returns false when the extra is absent.
 */
package com.tencent.wetalk.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsForceExtraGetter extends Lambda implements Function0 {
    final UpdateActivity activity;

    @Override
    public Object invoke() {
        return isForce();
    }

    public final boolean isForce() {
        return this.activity.getIntent().getBooleanExtra("isForce", false);
    }

    IsForceExtraGetter(UpdateActivity activity) {
        super(0);
        this.activity = activity;
    }
}
