/*
 * Opens the role-management screen for the target member. It first decides whether the current
 * user may cancel roles there.
 */
package com.tencent.wetalk.minepage

import android.view.View
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.guild.member.RoomMemberManageRoleActivity

class ManageRoleClickListener(private val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both members are required for the permission checks below. The !! operators there rely
        // on this early return.
        if (null == activity.operatorMember || null == activity.targetMember) {
            return
        }

        // The guild owner always may; others only if they can manage roles and the target cannot
        val canCancel = if (userId != activity.guildInfo.ownerId) {
            activity.hasManageRolePermission(activity.operatorMember!!) &&
                !activity.hasManageRolePermission(activity.targetMember!!)
        } else {
            true
        }

        RoomMemberManageRoleActivity.start(activity, activity.guildInfo.guildId, activity.userId, canCancel)
    }
}
