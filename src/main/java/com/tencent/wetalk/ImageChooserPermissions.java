package com.tencent.wetalk;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Permission gate for the web page's image chooser. Both entry points open the chooser only once
 * storage write access is held.
 */
public final class ImageChooserPermissions {
    private static final int storagePermissionRequestCode = 25;
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void openImageChooserWithPermissionCheck(WebViewActivity $this$openImageChooserWithPermissionCheck) {
        Intrinsics.checkParameterIsNotNull($this$openImageChooserWithPermissionCheck, "$this$openImageChooserWithPermissionCheck");
        String[] strArr = storagePermissions;
        // If access is already granted, the chooser opens at once. Otherwise the system is asked,
        // and the answer returns through onRequestPermissionsResult with request code 25.
        if (PermissionUtils.hasSelfPermissions($this$openImageChooserWithPermissionCheck, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            $this$openImageChooserWithPermissionCheck.openImageChooser();
        } else {
            ActivityCompat.requestPermissions($this$openImageChooserWithPermissionCheck, storagePermissions, storagePermissionRequestCode);
        }
    }

    public static final void onRequestPermissionsResult(WebViewActivity $this$onRequestPermissionsResult, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull($this$onRequestPermissionsResult, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for any other request code, or a denial, are ignored, so a refused request
        // leaves the chooser closed.
        if (requestCode == storagePermissionRequestCode && PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            $this$onRequestPermissionsResult.openImageChooser();
        }
    }
}
