/*
 * Resolves a selected role id against the fragment's roleList and opens the role editor with that
 * role's stored permissions.
 */
package com.tencent.wetalk.settings.role

class RoleSelectCallback(private val fragment: GuildRoleFragment) : RoleSelectListener {

    override fun onRoleSelected(roleId: String, roleName: String, position: Int) {
        fragment.run {
            // 找到被点击的角色，带上其权限打开角色修改界面
            for (role in roleList) {
                // The first role with a matching id wins; if no id matches, no editor opens.
                if (role.roleId == roleId) {
                    openRoleEditor(10001, roleId, roleName, role.permissions, roleName)
                    break
                }
            }
        }
    }
}
