/*
 * Chat fragment extensions that open the gallery or the image chooser at once when storage or
 * camera permission is already held, and request that permission otherwise. The result handler
 * then runs the same action once the permission is granted.
 */
package com.tencent.wetalk.main.chat

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * The request codes 3 and 4 let onRequestPermissionsResult tell the gallery request apart from the
 * camera request.
 */
private const val imagePickerRequestCode = 3

private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

private var cameraRequestCode = 4

fun <VM : ChatViewModel> ChatFragment<VM>.showImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(activity, *storagePermissions)) {
        openGallery()
    } else {
        requestPermissions(storagePermissions, imagePickerRequestCode)
    }
}

fun <VM : ChatViewModel> ChatFragment<VM>.takePictureWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(activity, *cameraPermissions)) {
        openImageChooser()
    } else {
        requestPermissions(cameraPermissions, cameraRequestCode)
    }
}

/**
 * Any other request code, or any denied grant, is ignored without feedback.
 */
fun <VM : ChatViewModel> ChatFragment<VM>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == cameraRequestCode) {
        if (PermissionUtils.isGranted(*grantResults)) {
            openImageChooser()
        }
    } else if (requestCode == imagePickerRequestCode) {
        if (PermissionUtils.isGranted(*grantResults)) {
            openGallery()
        }
    }
}
