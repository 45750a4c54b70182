/*
 * Reads the permission type stored in the launching intent's "permission_type" serializable extra.
 */
package com.tencent.wetalk.screen.helper

private fun ScreenPermissionHelper.PermissionActivity.readPermissionType(): ScreenPermissionHelper.PermissionType {
    return intent.getSerializableExtra("permission_type") as ScreenPermissionHelper.PermissionType
}
