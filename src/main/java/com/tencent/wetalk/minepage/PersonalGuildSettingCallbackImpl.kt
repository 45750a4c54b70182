/*
 * Pushes the loaded guild permissions into the settings activity. Both members are stored on the
 * activity first. The page then shows the owner state when it is the user's own page, or the
 * permissions toward the other member otherwise. Roles and the target's nickname are shown in both
 * cases, and load errors become a message.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.TextView
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class PersonalGuildSettingCallbackImpl(private val activity: PersonalGuildSettingActivity) : PersonalGuildSettingModel.PermissionListener {
    override fun onPermissionsLoaded(myselfMember: GuildMemberInfo, targetMember: GuildMemberInfo, userRoleList: List<RoleInfo>) {
        activity.operatorMember = myselfMember
        activity.targetMember = targetMember
        if (activity.isSelf) {
            activity.refreshOwnerState()
        } else {
            activity.showPermissionOther(myselfMember, targetMember)
        }

        activity.showRoleAbout(targetMember, userRoleList)
        // The nickname row is a nested view; its value text takes the target member's display
        // name.
        activity.contentView.findViewById<View>(ViewIds.roomNickName)
                .findViewById<TextView>(ViewIds.txvValue).text = targetMember.displayName()
    }

    override fun onError(error: ErrorInfo) {
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }
}
