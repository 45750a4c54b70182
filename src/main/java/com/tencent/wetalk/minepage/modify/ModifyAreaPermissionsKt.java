/*
 * Puts the activity's location request behind the coarse and fine location permissions. When both
 * are already held, requestLocation runs at once; otherwise the system permission dialog is
 * raised. The result callback then routes to requestLocation, onNeverAskAgain or
 * onPermissionDenied.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyAreaPermissionsKt {
    private static final String[] LOCATION_PERMISSIONS = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * The same code is used when requesting and when matching the result; results under any other
     * code are ignored.
     */
    private static final int REQUEST_CODE_LOCATION = 18;

    public static final void requestLocationWithPermissionCheck(ModifyAreaActivity activity) {
        Intrinsics.checkParameterIsNotNull((Object) activity, "$this$requestLocationWithPermissionCheck");
        // Arrays.copyOf hands the checker a fresh copy of the permission array.
        if (PermissionUtils.hasSelfPermissions((Context) activity, Arrays.copyOf(LOCATION_PERMISSIONS, LOCATION_PERMISSIONS.length))) {
            activity.requestLocation();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }

    public static final void onRequestPermissionsResult(ModifyAreaActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull((Object) activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull((Object) grantResults, "grantResults");
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Every entry must be granted; a single denial falls through to the branches below.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.requestLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(LOCATION_PERMISSIONS, LOCATION_PERMISSIONS.length))) {
                activity.onNeverAskAgain();
            } else {
                activity.onPermissionDenied();
            }
        }

    }
}
