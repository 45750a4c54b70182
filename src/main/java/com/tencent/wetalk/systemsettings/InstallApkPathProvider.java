/*
 * Hands back, when invoked, the string the captured install activity's launching intent carries
 * under "extra.path", or null if that extra is absent.
 */
package com.tencent.wetalk.systemsettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstallApkPathProvider extends Lambda<String> implements Function0<String> {

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("extra.path");
    }

    InstallApkPathProvider(InstallApkActivity activity) {
        super(0);
        this.activity = activity;
    }

    final InstallApkActivity activity;
}
