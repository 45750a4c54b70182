/*
 * Gates the update on the external storage read and write permissions. checkPermissionAndUpdate
 * calls handleUpdate at once when both are held, and otherwise requests them with code 22.
 * handlePermissionResult then routes that request's answer to handleUpdate,
 * onPermissionNeverAskAgain or onPermissionDenied.
 */
package com.tencent.wetalk.update;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class UpdatePermissionsKt {
    private static final int requestCode = 22;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static final void checkPermissionAndUpdate(final UpdateActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$handleUpdateWithPermissionCheck");
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            activity.handleUpdate();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
        }
    }

    public static final void handlePermissionResult(UpdateActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for any other request code are ignored, so other permission requests made by the
        // activity pass through untouched.
        if (requestCode == UpdatePermissionsKt.requestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.handleUpdate();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                activity.onPermissionNeverAskAgain();
            } else {
                activity.onPermissionDenied();
            }
        }
    }
}
