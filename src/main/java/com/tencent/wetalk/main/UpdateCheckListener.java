/*
 * Visibility watcher tied to MainActivity. Each time it reports the screen visible while
 * LoginResolver says the user is logged in, it asks UpdateHelper to observe version updates with
 * the activity's context. The justFromOnCreate flag is ignored.
 */
package com.tencent.wetalk.main;

import android.content.Context;

import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.update.UpdateHelper;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VisibilityWatcher;

public final class UpdateCheckListener extends VisibilityWatcher {
    final MainActivity activity;

    UpdateCheckListener(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onVisibilityChanged(boolean visible, boolean justFromOnCreate) {
        if (visible && LoginResolver.INSTANCE.isLoggedIn()) {
            UpdateHelper helper = UpdateHelper.instance;
            Context context = this.activity.getContext2();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            helper.observeVersionUpdate(context);
        }

    }
}
