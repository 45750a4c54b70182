/*
 * Makes the screen-capture request wait until storage and audio runtime permissions are granted
 * for PermissionActivity. requestScreenCapture either proceeds at once or opens the system dialog
 * with request code 19. handlePermissionResult reads the answer for that code and routes to one of
 * three outcomes: continuing the capture request, the never-ask-again handler or the denial
 * handler. The activity must forward its permission results to handlePermissionResult, or the flow
 * stops after the dialog.
 */
package com.tencent.wetalk.screen.helper;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCapturePermissionKt {
    /**
     * Ties the system dialog's answer back to handlePermissionResult, which matches against this
     * same value.
     */
    private static final int REQUEST_CODE = 19;
    /**
     * Both paths check all three entries, so every one of them must be granted before the capture
     * request proceeds.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};
    
    /**
     * If PermissionUtils.hasSelfPermissions accepts REQUIRED_PERMISSIONS, the capture request goes ahead now. Otherwise the
     * system dialog is shown and its answer arrives in handlePermissionResult.
     */
    public static final void requestScreenCapture(ScreenPermissionHelper.PermissionActivity activity) {
        Intrinsics.checkParameterIsNotNull((Object)activity, "$this$requestScreenCapturePermissionWithPermissionCheck");
        if (PermissionUtils.hasSelfPermissions((Context)activity, Arrays.copyOf(REQUIRED_PERMISSIONS, REQUIRED_PERMISSIONS.length))) {
            activity.requestScreenCapturePermission();
        } else {
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, REQUEST_CODE);
        }
        
    }
    
    /**
     * Results for other request codes are ignored, so the activity's other permission requests
     * pass through untouched.
     */
    public static final void handlePermissionResult(ScreenPermissionHelper.PermissionActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull((Object)activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull((Object)grantResults, "grantResults");
        if (requestCode == REQUEST_CODE) {
            // Every entry must be granted; for example, results of granted, granted, denied count
            // as a refusal.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.requestScreenCapturePermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(REQUIRED_PERMISSIONS, REQUIRED_PERMISSIONS.length))) {
                activity.onPermissionNeverAskAgain();
            } else {
                activity.onPermissionDenied();
            }
        }
        
    }
}
