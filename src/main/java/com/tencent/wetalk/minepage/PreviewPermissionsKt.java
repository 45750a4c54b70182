package com.tencent.wetalk.minepage;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class PreviewPermissionsKt {
    public static final void savePictureWithPermissionCheck(PreviewActivity $this$savePictureWithPermissionCheck) {
        Intrinsics.checkParameterIsNotNull($this$savePictureWithPermissionCheck, "$this$savePictureWithPermissionCheck");
        String[] permissions = storagePermissions;
        if (PermissionUtils.hasSelfPermissions((Context) $this$savePictureWithPermissionCheck, (String[]) Arrays.copyOf(permissions, permissions.length))) {
            $this$savePictureWithPermissionCheck.savePicture();
        } else {
            ActivityCompat.requestPermissions($this$savePictureWithPermissionCheck, storagePermissions, storagePermissionRequestCode);
        }

    }

    public static final void handlePermissionResult(PreviewActivity $this$onRequestPermissionsResult, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull($this$onRequestPermissionsResult, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == storagePermissionRequestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $this$onRequestPermissionsResult.savePicture();
            } else {
                $this$onRequestPermissionsResult.onStoragePermissionDenied();
            }
        }

    }

    private static final int storagePermissionRequestCode = 20;
    private static final String[] storagePermissions;

    static {
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = permissions;
    }
}
