/*
 * Gates splash setup on storage-write and phone-state permissions: setup runs at once when both
 * are held, otherwise they are requested, and the activity must forward the answer here to
 * continue setup or report denial.
 */
package com.tencent.wetalk.splash

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val setupRequestCode = 17

private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)

internal fun SplashActivity.setupWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        setup()
    } else {
        ActivityCompat.requestPermissions(this, permissions, setupRequestCode)
    }
}
internal fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results carrying any other request code are ignored here.
    if (requestCode == setupRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            setup()
        } else {

            onPermissionDenied()
        }
    }
}
