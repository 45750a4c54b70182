/*
 * Narrows the full role list down to the roles whose ids are given and shows them without
 * checkboxes. What the adapter displays is also what getCheckedRoles returns.
 */
package com.tencent.wetalk.guild.member

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.RoleInfo

class RoleCheckAdapter(context: Context) : RoleMemberAdapter(context) {

    // Shows only the roles whose ids are in checked, in that order, with none of them pre-checked
    override fun updateRoles(allRoleList: List<RoleInfo>, checked: List<String>): Boolean {
        // On empty input it returns false without passing anything to the superclass's
        // updateRoles.
        if (allRoleList.isEmpty() || checked.isEmpty()) return false
        val checkedRole = ArrayList<RoleInfo>()
        for (roleId in checked) {
            // An id with no matching role is skipped. For example, checked [a, x] with roles [a,
            // b] shows only a.
            val role = allRoleList.firstOrNull {
                it.roleId == roleId
            }
            if (role != null) {
                checkedRole.add(role)
            }
        }
        return super.updateRoles(checkedRole, emptyList())
    }

    override fun getCheckedRoles() = getRoleList()

    override fun onBindViewHolder(vh: SimpleViewHolder, position: Int) {
        val role = getRole(position)
        vh.itemView.findViewById<TextView>(ViewIds.roleName).text = role.roleName
        // Each row's checkbox is hidden.
        vh.itemView.findViewById<CheckBox>(ViewIds.checked).setVisibleOrGone(false)
    }
}
