/*
 * Gates WebViewActivity.openImageChooser behind the write-external-storage permission. The check
 * method opens the chooser at once when the permission is already granted, and otherwise asks the
 * system. The activity must forward the system's answer to onRequestPermissionsResult so the
 * chooser can open after a grant.
 */
package com.tencent.wetalk;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageChooserPermissions {
    /**
     * Identifies this request in onRequestPermissionsResult; results with any other request code
     * are ignored there.
     */
    private static final int storagePermissionRequestCode = 25;
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void openImageChooserWithPermissionCheck(WebViewActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$openImageChooserWithPermissionCheck");
        String[] strArr = storagePermissions;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(strArr, strArr.length))) {
            activity.openImageChooser();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, storagePermissionRequestCode);
        }
    }

    public static final void onRequestPermissionsResult(WebViewActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // A mismatched code, or grant results that verifyPermissions rejects, leave the chooser
        // closed and do nothing else.
        if (requestCode == storagePermissionRequestCode && PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            activity.openImageChooser();
        }
    }
}
