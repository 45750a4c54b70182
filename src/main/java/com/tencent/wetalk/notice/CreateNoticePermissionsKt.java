/*
 * Puts the create-notice screen's image picker and camera behind runtime permission checks. Each
 * entry point runs its action at once if the permission is already held. Otherwise it asks the
 * system, using a request code of its own. The activity must forward its permission result to
 * onRequestPermissionsResult, which uses that code to choose either the action to resume or the
 * denial handler to call.
 */
package com.tencent.wetalk.notice;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class CreateNoticePermissionsKt {
    /**
     * Codes 8 and 9 must stay distinct, because the result callback tells storage from camera only
     * by this number.
     */
    private static final int storageRequestCode = 8;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static int cameraRequestCode = 9;
    private static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    public static final void showImagePickerWithPermissionCheck(CreateNoticeActivity createNoticeActivity) {
        Intrinsics.checkParameterIsNotNull(createNoticeActivity, "$this$showImagePickerWithPermissionCheck");
        String[] permissions = storagePermissions;
        // A copy of the array is passed as the varargs argument, so the shared static array is not
        // handed out.
        if (PermissionUtils.hasSelfPermissions((Context) createNoticeActivity, Arrays.copyOf(permissions, permissions.length))) {
            createNoticeActivity.showImagePicker();
        } else {
            // No picker opens here; it opens later from onRequestPermissionsResult once the grant
            // comes back.
            ActivityCompat.requestPermissions(createNoticeActivity, storagePermissions, storageRequestCode);
        }
    }

    public static final void takePictureWithPermissionCheck(CreateNoticeActivity createNoticeActivity) {
        Intrinsics.checkParameterIsNotNull(createNoticeActivity, "$this$takePictureWithPermissionCheck");
        String[] permissions = cameraPermissions;
        if (PermissionUtils.hasSelfPermissions((Context) createNoticeActivity, Arrays.copyOf(permissions, permissions.length))) {
            createNoticeActivity.takePicture();
        } else {
            ActivityCompat.requestPermissions(createNoticeActivity, cameraPermissions, cameraRequestCode);
        }
    }

    /**
     * Request codes other than the camera and storage codes are ignored, and neither action nor
     * denial handler runs for them.
     */
    public static final void onRequestPermissionsResult(CreateNoticeActivity createNoticeActivity, int i, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(createNoticeActivity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (i == cameraRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                createNoticeActivity.takePicture();
            } else {
                createNoticeActivity.onTakePicturePermissionDenied();
            }
        } else if (i == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                createNoticeActivity.showImagePicker();
            } else {
                createNoticeActivity.onStoragePermissionDenied();
            }
        }
    }
}
