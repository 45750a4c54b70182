/*
 * Runs the four media actions behind runtime permission checks. Each entry point checks its
 * permission set and either calls the action on the activity at once or requests the permissions
 * with its own request code. onRequestPermissionsResult must be called with the results for a
 * requested action to run; it maps the code back to the action or to a denial handler. Codes 4, 5,
 * 6 and 7 keep the four requests apart.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class MomentPermissionsKt {
    /**
     * Picking an image needs storage write access only.
     */
    private static final String[] IMAGE_PICKER_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int IMAGE_PICKER_REQUEST_CODE = 4;
    /**
     * Taking a picture needs the camera only.
     */
    private static final String[] TAKE_PICTURE_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    private static int TAKE_PICTURE_REQUEST_CODE = 6;
    /**
     * Recording video needs the camera, the microphone and storage write access together.
     */
    private static final String[] TAKE_VIDEO_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static int TAKE_VIDEO_REQUEST_CODE = 7;
    /**
     * Picking a video needs storage write access only.
     */
    private static final String[] VIDEO_PICKER_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static int VIDEO_PICKER_REQUEST_CODE = 5;

    /**
     * When the permission is already held the picker opens at once; otherwise the system request
     * is shown and the picker opens later from onRequestPermissionsResult if access is granted.
     */
    public static final void showImagePickerWithPermissionCheck(CreateMomentActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$showImagePickerWithPermissionCheck");
        String[] strArr = IMAGE_PICKER_PERMISSIONS;
        // Arrays.copyOf passes a copy of the array as the varargs argument.
        if (PermissionUtils.hasSelfPermissions((Context) $receiver, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            $receiver.showImagePicker();
        } else {
            ActivityCompat.requestPermissions($receiver, IMAGE_PICKER_PERMISSIONS, IMAGE_PICKER_REQUEST_CODE);
        }
    }

    public static final void showVideoPickerWithPermissionCheck(CreateMomentActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$showVideoPickerWithPermissionCheck");
        String[] strArr = VIDEO_PICKER_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions((Context) $receiver, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            $receiver.showVideoPicker();
        } else {
            ActivityCompat.requestPermissions($receiver, VIDEO_PICKER_PERMISSIONS, VIDEO_PICKER_REQUEST_CODE);
        }
    }

    public static final void takePictureWithPermissionCheck(CreateMomentActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$takePictureWithPermissionCheck");
        String[] strArr = TAKE_PICTURE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions((Context) $receiver, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            $receiver.takePicture();
        } else {
            ActivityCompat.requestPermissions($receiver, TAKE_PICTURE_PERMISSIONS, TAKE_PICTURE_REQUEST_CODE);
        }
    }

    /**
     * All three permissions must be held for capture to start now; if any is missing, the request
     * lists the full set.
     */
    public static final void takeVideoWithPermissionCheck(CreateMomentActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$takeVideoWithPermissionCheck");
        String[] strArr = TAKE_VIDEO_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions((Context) $receiver, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            $receiver.takeVideo();
        } else {
            ActivityCompat.requestPermissions($receiver, TAKE_VIDEO_PERMISSIONS, TAKE_VIDEO_REQUEST_CODE);
        }
    }

    /**
     * Dispatches on requestCode, and a code matching none of the four is ignored. Both pickers
     * share onStoragePermissionDenied, while each camera action has its own denial handler.
     */
    public static final void onRequestPermissionsResult(CreateMomentActivity $receiver, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == TAKE_PICTURE_REQUEST_CODE) {
            // Every grant result must be a grant for the action to run; for video, one denial
            // among the three permissions sends control to onTakeVideoPermissionDenied.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $receiver.takePicture();
            } else {
                $receiver.onTakePicturePermissionDenied();
            }
        } else if (requestCode == IMAGE_PICKER_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $receiver.showImagePicker();
            } else {
                $receiver.onStoragePermissionDenied();
            }
        } else if (requestCode == TAKE_VIDEO_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $receiver.takeVideo();
            } else {
                $receiver.onTakeVideoPermissionDenied();
            }
        } else if (requestCode == VIDEO_PICKER_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $receiver.showVideoPicker();
            } else {
                $receiver.onStoragePermissionDenied();
            }
        }
    }
}
