/*
 * Extension functions on PreviewActivity that save a picture only once WRITE_EXTERNAL_STORAGE is
 * granted, requesting the permission first if needed. The activity must forward permission results
 * to onRequestPermissionsResult to complete the save or report denial.
 */
package com.tencent.wetalk.minepage

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val savePermissionRequestCode = 16
private val storagePermissions = Array(size = 1) { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }

fun PreviewActivity.savePictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        savePicture()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, savePermissionRequestCode)
    }
}

fun PreviewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for other request codes are ignored.
    if (requestCode == savePermissionRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            savePicture()
        } else {
            onStoragePermissionDenied()
        }
    }
}
