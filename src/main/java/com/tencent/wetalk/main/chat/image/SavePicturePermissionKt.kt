package com.tencent.wetalk.main.chat.image

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Permissions needed to write a picture to the disk.
 */
private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
private const val REQUEST_CODE = 10

/**
 * Saves at once when storage access is already held; otherwise the save resumes in
 * onRequestPermissionsResult once the request is answered.
 */
fun ImageListFragment.savePictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS)) {
        saveCurrentImage()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}

fun ImageListFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored, so REQUEST_CODE must match the one passed to
    // requestPermissions.
    if (requestCode == REQUEST_CODE) {
        // Check if every requested permission has been granted
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveCurrentImage()
        } else {
            showSavePermissionDenied()
        }
    }
}
