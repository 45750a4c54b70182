/*
 * Example: outside select mode every row is 0. In select mode, a viewer who is not the owner sees
 * a member holding MANAGE_ROLES as 1. The same viewer sees their own row as 3, or as 2 once it is
 * in getSelectedMembers.
 */
package com.tencent.wetalk.settings.role

import android.content.Context
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo

class RoleMemberDelAdapter(context: Context, private val roleId: String, private val guildInfo: GuildInfo)
    : BaseRoleMemberModifyAdapter(context, roleId, guildInfo) {
    override fun getMemberState(member: GuildMemberInfo): Int {
        return if (!isSelectMode()) {
            0
        } else {
            if (isOwner() || isCurrentUser(member) || !canManage(member)) { //当前用户是群主、成员是自己或成员无管理权限时可选
                // contains depends on GuildMemberInfo equality, as removeAll does in
                // updateMembers.
                if(getSelectedMembers().contains(member)) 2 else 3
            } else { //成员有管理权限时禁用
                1
            }
        }
    }
}
