/*
 * Handles taps in a role's member preview. Tapping a member opens RoleMemberDelActivity only while
 * the section's txvValue view is enabled. The add button opens RoleMemberAddActivity with no such
 * check, passing the same guild, role and showEdit.
 */
package com.tencent.wetalk.settings.role

import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.GuildMemberInfo

class PreviewMemberListener(private val section: PublicRoleSection) : RoleMemberPreviewAdapter.MemberPreviewListener {
    override fun onMemberClick(position: Int, member: GuildMemberInfo) {
        val txvValue = section.controller.getContentView().findViewById<TextView>(ViewIds.txvValue)
        if (txvValue.isEnabled) {
            RoleMemberDelActivity.start(section.controller.activity, section.controller.guildInfo, section.controller.roleId, section.controller.showEdit)
        }
    }

    override fun onAddClick() {
        RoleMemberAddActivity.start(section.controller.activity, section.controller.guildInfo, section.controller.roleId, section.controller.showEdit)
    }
}
