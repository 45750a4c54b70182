/*
 * Storage-permission gate for saving a picture from the image viewer dialog.
 * savePictureWithPermissionCheck either saves straight away or asks for WRITE_EXTERNAL_STORAGE.
 * handlePermissionsResult must then receive the dialog's permission callback, so that a grant
 * leads to saving and a denial shows a message.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class PhotoPermissionKt {

    /**
     * Request code used to match this module's permission request with its result; results with
     * other codes are ignored.
     */
    private static final int REQUEST_CODE = 13;

    private static final String[] PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void savePictureWithPermissionCheck(ImageViewerDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "$this$savePictureWithPermissionCheck");
        FragmentActivity activity = dialog.getActivity();
        String[] permissions = PERMISSIONS;
        // The array is copied before being passed to the varargs check, so the shared constant
        // array is not handed out.
        if(PermissionUtils.hasSelfPermissions((Context)activity, Arrays.copyOf(permissions, permissions.length))) {
            dialog.savePicture();
        } else {
            // When the permission is missing, the request is made through the dialog fragment, so
            // the result comes back to that fragment and must be routed to
            // handlePermissionsResult.
            dialog.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }

    }

    public static final void handlePermissionsResult(ImageViewerDialog dialog, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(dialog, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Saves only if every result in grantResults is a grant; otherwise the denial message is
        // shown.
        if(requestCode == REQUEST_CODE) {
            if(PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                dialog.savePicture();
            } else {
                dialog.showSaveDeniedMessage();
            }
        }

    }

}
