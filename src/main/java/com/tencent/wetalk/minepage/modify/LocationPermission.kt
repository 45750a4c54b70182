/*
 * Makes sure both coarse and fine location permissions are granted before ModifyAreaActivity asks
 * for a location, requests them if not, and maps the permission result to a location request, a
 * never-ask-again handler or a plain-denial handler.
 */
package com.tencent.wetalk.minepage.modify

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Only results that carry this code are handled in onRequestPermissionsResult, so both functions
 * must use the same value.
 */
private val locationRequestCode = 14

fun ModifyAreaActivity.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(this, *locationPermissions)) {
        requestLocation()
    } else {
        ActivityCompat.requestPermissions(this, locationPermissions, locationRequestCode)
    }
}

fun ModifyAreaActivity.onRequestPermissionsResult(requestCode: Int,
                                                  grantResults: IntArray) {
    if (requestCode == locationRequestCode) {
        if (PermissionUtils.isAllGranted(*grantResults)) {
            requestLocation()
        } else {
            // After a denial, no rationale to show means the user chose not to be asked again.
            if (!PermissionUtils.shouldShowRationale(this, *locationPermissions)) {
                onNeverAskAgain()
            } else {
                onPermissionDenied()
            }
        }
    }
}
