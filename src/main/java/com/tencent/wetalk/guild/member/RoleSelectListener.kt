/*
 * Flips a role's checked state when its row is toggled and enables the right action button of the
 * RoomMemberManageRoleActivity.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.httpservice.model.RoleInfo

class RoleSelectListener(private val roleList: RoleMemberAdapter,
                         private val adapter: RoomMemberManageRoleActivity)
    : RoleMemberAdapter.RoleCheckListener {

    override fun onRoleToggled(position: Int) {
        adapter.actionItemRight?.setButtonEnabled(true)
        val role: RoleInfo = roleList.getRole(position)
        // This is read before setChecked, so the new state is its inverse.
        val selected = roleList.isChecked(position)
        roleList.setChecked(role.roleId, !selected)
    }
}
