/*
 * Storage-permission gate for saving the preview picture. savePictureWithPermissionCheck saves at
 * once when write access is already held, and otherwise requests it with code 20. PreviewActivity
 * forwards the system's answer to handlePermissionResult, which saves on grant or reports the
 * denial.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class PreviewPermissionsKt {
    public static final void savePictureWithPermissionCheck(PreviewActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$savePictureWithPermissionCheck");
        String[] permissions = storagePermissions;
        // Arrays.copyOf passes a copy of the permission array to the varargs check.
        if (PermissionUtils.hasSelfPermissions((Context) activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.savePicture();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, storagePermissionRequestCode);
        }

    }

    public static final void handlePermissionResult(PreviewActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for other request codes are ignored, so this can run alongside the activity's
        // other permission requests.
        if (requestCode == storagePermissionRequestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.savePicture();
            } else {
                // On denial, a toast is shown and nothing is saved.
                activity.onStoragePermissionDenied();
            }
        }

    }

    /**
     * Matched in handlePermissionResult to recognise the answer to this file's own request.
     */
    private static final int storagePermissionRequestCode = 20;
    private static final String[] storagePermissions;

    static {
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = permissions;
    }
}
