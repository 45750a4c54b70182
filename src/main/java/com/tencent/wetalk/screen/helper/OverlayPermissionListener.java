package com.tencent.wetalk.screen.helper;

import android.app.AppOpsManager;
import android.provider.Settings;

import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs every op change. It acts only when hasDrawOverlayResult is set and the op is
 * "android:system_alert_window". It stops watching first so a later change cannot repeat the
 * result, then notifies and finishes the activity.
 */
public final class OverlayPermissionListener implements AppOpsManager.OnOpChangedListener {
    final ScreenPermissionHelper.PermissionActivity activity;
    final AppOpsManager appOpsManager;

    @Override
    public void onOpChanged(String op, String packageName) {
        Logger3.TaggedLogger log = ScreenPermissionHelper.INSTANCE.getLogger();
        StringBuilder builder = new StringBuilder();
        builder.append("onChange = ");
        builder.append(op);
        builder.append(", allow = ");
        builder.append(Settings.canDrawOverlays(this.activity.getContext()));
        builder.append(", packageName = ");
        builder.append(packageName);
        log.info(builder.toString());
        if (this.activity.getHasDrawOverlayResult() && Intrinsics.areEqual((Object)op, (Object)"android:system_alert_window")) {
            this.appOpsManager.stopWatchingMode(this);
            this.activity.notifyPermissionResult();
            this.activity.finish();
        }

    }

    OverlayPermissionListener(ScreenPermissionHelper.PermissionActivity activity, AppOpsManager appOpsManager) {
        this.activity = activity;
        this.appOpsManager = appOpsManager;
    }
}
