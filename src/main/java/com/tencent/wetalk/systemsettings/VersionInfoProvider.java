/*
 * Reads the VersionUpdateInfo parcelable stored under "extra.info" in the update activity's launch
 * intent. getParcelableExtra yields null when the extra is absent.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.repository.VersionUpdateInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VersionInfoProvider extends Lambda<VersionUpdateInfo> implements Function0<VersionUpdateInfo> {
    @Override
    public final VersionUpdateInfo invoke() {
        // The intent is read at call time, so the result reflects whatever intent the activity
        // holds when the value is first asked for.
        return (VersionUpdateInfo)this.activity.getIntent().getParcelableExtra("extra.info");
    }

    VersionInfoProvider(VersionUpdateActivity activity) {
        super(0);

        this.activity = activity;
    }

    final VersionUpdateActivity activity;
}
