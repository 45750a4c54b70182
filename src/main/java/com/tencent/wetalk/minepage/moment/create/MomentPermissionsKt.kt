/*
 * Wraps four camera and storage actions of CreateMomentActivity in runtime permission checks. Each
 * wrapper runs its action at once if every listed permission is held. Otherwise it asks the
 * system, using its own request code. The activity must forward its permission result to
 * onRequestPermissionsResult, which maps the code back to the action or to a denial handler.
 */
@file:JvmName("MomentPermissionsKt")

package com.tencent.wetalk.minepage.moment.create

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The four request codes differ, so onRequestPermissionsResult can tell which action to resume.
 * The when branches use these constants, so changing a value needs no other edit as long as the
 * codes stay distinct.
 */
private val REQUEST_SHOW_IMAGE_PICKER = 5
private val PERMISSION_SHOW_IMAGE_PICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val REQUEST_SHOW_VIDEO_PICKER = 6
private val PERMISSION_SHOW_VIDEO_PICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val REQUEST_TAKE_PICTURE = 7
private val PERMISSION_TAKE_PICTURE = arrayOf("android.permission.CAMERA")

private val REQUEST_TAKE_VIDEO = 8
/**
 * Taking a video needs all three permissions. If any one of them is refused, the result goes to
 * onTakeVideoPermissionDenied instead of takeVideo.
 */
private val PERMISSION_TAKE_VIDEO = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
        "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Runs the action at once when PermissionUtils.a passes for these permissions. Otherwise it requests them and
 * resumes in onRequestPermissionsResult.
 */
fun CreateMomentActivity.showImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOW_IMAGE_PICKER)) {
        showImagePicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOW_IMAGE_PICKER, REQUEST_SHOW_IMAGE_PICKER)
    }
}

fun CreateMomentActivity.showVideoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOW_VIDEO_PICKER)) {
        showVideoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOW_VIDEO_PICKER, REQUEST_SHOW_VIDEO_PICKER)
    }
}

fun CreateMomentActivity.takePictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKE_PICTURE)) {
        takePicture()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_TAKE_PICTURE, REQUEST_TAKE_PICTURE)
    }
}

fun CreateMomentActivity.takeVideoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKE_VIDEO)) {
        takeVideo()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_TAKE_VIDEO, REQUEST_TAKE_VIDEO)
    }
}

fun CreateMomentActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // For example, a REQUEST_TAKE_PICTURE result with the camera refused calls
    // onTakePicturePermissionDenied. Codes outside the four fall through with no effect. Both
    // pickers share onStoragePermissionDenied because they ask for the same permission.
    when (requestCode) {
        REQUEST_TAKE_PICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePicture()
            } else {
                onTakePicturePermissionDenied()
            }
        }
        REQUEST_SHOW_IMAGE_PICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showImagePicker()
            } else {
                onStoragePermissionDenied()
            }
        }
        REQUEST_TAKE_VIDEO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takeVideo()
            } else {
                onTakeVideoPermissionDenied()
            }
        }
        REQUEST_SHOW_VIDEO_PICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showVideoPicker()
            } else {
                onStoragePermissionDenied()
            }
        }
    }
}
