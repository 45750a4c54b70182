/*
 * Acts as a no-argument function that builds a RoleMembersModel from the preview controller's
 * guild info, role id and host activity. The host activity must be an AppCompatActivity, or the
 * cast throws.
 */
package com.tencent.wetalk.settings.role

import android.support.v7.app.AppCompatActivity

internal class RoleMembersModelFactory(private val controller: RoleMemberPreviewController) : () -> RoleMembersModel {
    override fun invoke(): RoleMembersModel {
        return RoleMembersModel(
                RoleMemberPreviewController.getGuildInfo(controller),
                RoleMemberPreviewController.getRoleId(controller),
                RoleMemberPreviewController.getHostActivity(controller) as AppCompatActivity)
    }
}
