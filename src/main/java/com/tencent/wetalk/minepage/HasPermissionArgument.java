/*
 * Lazy supplier for PreviewActivity that reads the "has_guild_manage_permission" boolean from the
 * launching intent, defaulting to true when the extra is absent, and returns it boxed as Object.
 */
package com.tencent.wetalk.minepage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasPermissionArgument extends Lambda<Object> implements Function0<Object> {
    final PreviewActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getIntent().getBooleanExtra("has_guild_manage_permission", true);
    }

    HasPermissionArgument(PreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
