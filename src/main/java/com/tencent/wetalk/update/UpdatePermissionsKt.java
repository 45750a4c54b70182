package com.tencent.wetalk.update;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class UpdatePermissionsKt {
    /**
     * Tags the storage request, so handlePermissionResult ignores results that belong to other
     * requests.
     */
    private static final int requestCode = 22;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static final void checkPermissionAndUpdate(final UpdateActivity checkPermissionAndUpdate) {
        Intrinsics.checkParameterIsNotNull(checkPermissionAndUpdate, "$this$handleUpdateWithPermissionCheck");
        // The update proceeds at once only when both storage permissions are already held.
        if (PermissionUtils.hasSelfPermissions(checkPermissionAndUpdate, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            checkPermissionAndUpdate.handleUpdate();
        } else {
            ActivityCompat.requestPermissions(checkPermissionAndUpdate, storagePermissions, requestCode);
        }
    }

    public static final void handlePermissionResult(UpdateActivity handlePermissionResult, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(handlePermissionResult, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == UpdatePermissionsKt.requestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                handlePermissionResult.handleUpdate();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(handlePermissionResult, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                handlePermissionResult.onPermissionNeverAskAgain();
            } else {
                handlePermissionResult.onPermissionDenied();
            }
        }
    }
}
