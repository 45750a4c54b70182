/*
 * Runs handleUpdate on an UpdateActivity only when both storage permissions are already granted;
 * otherwise it asks for them under request code 18 and does not call handleUpdate itself.
 */
package com.tencent.wetalk.update

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val requestCode = 18

private val storagePermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun UpdateActivity.handleUpdateWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(this, *storagePermissions)) {
        handleUpdate()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, requestCode)
    }
}
