/*
 * Reacts to each version-check result. When an update is available and no UpdateActivity is
 * running, it sets the running flag first, so later results are skipped, and then starts
 * UpdateActivity with the info.
 */
package com.tencent.wetalk.update;

import android.arch.lifecycle.Observer;
import android.content.Context;

import com.tencent.wetalk.repository.VersionUpdateInfo;

import kotlin.jvm.internal.Intrinsics;

final class UpdateObserver<T> implements Observer<VersionUpdateInfo> {
    final Context context;

    @Override
    public final void onChanged(VersionUpdateInfo it) {
        if (VersionUpdateInfo.Companion.isUpdateAvailable(it) && !UpdateActivity.Companion.getRunning()) {
            UpdateActivity.Companion.setRunning(true);
            UpdateActivity.Companion launcher = UpdateActivity.Companion;
            Context context = this.context;
            // A null value reaching this point throws NullPointerException instead of starting the
            // activity.
            if (it == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
            launcher.start(context, it);
        }
    }

    UpdateObserver(Context context) {
        this.context = context;
    }
}
