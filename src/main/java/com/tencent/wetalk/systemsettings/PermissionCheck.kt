/*
 * Runs handleUpdate at once when both storage permissions are held; otherwise it asks for both
 * with request code 19, so the update does not start in that call.
 */
package com.tencent.wetalk.systemsettings

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CODE = 19

private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

fun VersionUpdateActivity.handleUpdateWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        handleUpdate()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
    }
}
