/*
 * Gates screen recording behind three runtime permissions on the permission activity. The check
 * function either goes straight to the screen-capture request or asks the system for the
 * permissions. The result callback then requests capture, reports a denial or reports a permanent
 * refusal.
 */
package com.tencent.wetalk.screen.helper

import android.Manifest
import android.content.Context
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * 录屏需要一系列运行时权限,已授予时请求录屏权限,否则触发权限申请
 */
fun ScreenPermissionHelper.PermissionActivity.requestScreenCapturePermissionWithPermissionCheck() {
    // 检查是否已拥有全部权限
    if (PermissionUtils.hasSelfPermissions(this as Context, *REQUIRED_PERMISSIONS)) {
        // 权限已申请通过,请求录屏权限
        requestScreenCapturePermission()
    } else {
        // 权限还没拿到
        ActivityCompat.requestPermissions(this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE)
    }
}

/**
 * 动态权限申请回调,处理权限申请结果
 */
fun ScreenPermissionHelper.PermissionActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored, so this must match the code passed to
    // requestPermissions.
    if (requestCode == REQUEST_CODE) {
        // 是否全部授予
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            requestScreenCapturePermission()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *REQUIRED_PERMISSIONS)) {
            // 仍可显示权限说明,即未勾选"不再询问"
            onPermissionDenied()
        } else {
            // No rationale can be shown after a denial, so the refusal is treated as "don't ask
            // again".
            onPermissionNeverAskAgain()
        }
    }
}

private const val REQUEST_CODE = 15
/**
 * Every permission here must be granted for verifyPermissions to pass; one denial fails the whole
 * set.
 */
private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO)
