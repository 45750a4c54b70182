/*
 * Gates VersionUpdateActivity.handleUpdate behind external storage read and write permissions,
 * using request code 24. handleUpdateWithPermissionCheck runs it at once if they are held, and
 * otherwise requests them. The activity must pass its result to handlePermissionResult, which runs
 * handleUpdate on grant and splits refusals into two callbacks.
 */
package com.tencent.wetalk.systemsettings;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class HandleUpdatePermissionsKt {
    private static final String[] permissions;
    private static final int requestCode = 24;

    public static final void handleUpdateWithPermissionCheck(VersionUpdateActivity activity) {
        if(PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.handleUpdate();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }

    }

    public static final void handlePermissionResult(VersionUpdateActivity activity, int requestCode, int[] grantResults) {
        // A result with a different request code belongs to another flow and is ignored.
        if (requestCode == HandleUpdatePermissionsKt.requestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.handleUpdate();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length))) {
                activity.onPermissionNeverAskAgain();
            } else {
                activity.onPermissionDenied();
            }
        }
    }

    static {

        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }
}
