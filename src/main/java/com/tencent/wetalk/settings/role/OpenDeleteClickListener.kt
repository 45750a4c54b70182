/*
 * On click, opens RoleMemberDelActivity for the controller's guild and role, passing its showEdit
 * flag.
 */
package com.tencent.wetalk.settings.role

import android.view.View

//打开角色成员编辑页
internal class OpenDeleteClickListener(private val panel: RoleMembersController) : View.OnClickListener {
    override fun onClick(v: View) {
        RoleMemberDelActivity.start(panel.activity, panel.guildInfo, panel.roleId, panel.showEdit)
    }
}
