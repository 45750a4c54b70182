/*
 * Gates SplashActivity.setup behind two runtime permissions, external storage write and phone
 * state. setupWithPermissionCheck calls setup at once if both are held, and otherwise requests
 * them with code 21. The activity must pass its permission result to onRequestPermissionsResult,
 * which calls setup on grant or onPermissionDenied on refusal.
 */
package com.tencent.wetalk.splash;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class SplashPermissionsKt {
    private static final String[] permissions;
    private static final int requestCode = 21;

    public static final void setupWithPermissionCheck(SplashActivity $this$setupWithPermissionCheck) {
        if(PermissionUtils.hasSelfPermissions($this$setupWithPermissionCheck, Arrays.copyOf(permissions, permissions.length))) {
            $this$setupWithPermissionCheck.setup();
        } else {
            ActivityCompat.requestPermissions($this$setupWithPermissionCheck, permissions, requestCode);
        }

    }

    public static final void onRequestPermissionsResult(SplashActivity receiver, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so other permission flows on the same
        // activity pass through untouched.
        if(requestCode == SplashPermissionsKt.requestCode) {
            if(PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                receiver.setup();
            } else {
                receiver.onPermissionDenied();
            }
        }

    }

    static {
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    }
}
