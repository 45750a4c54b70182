/*
 * Click handler for a role row that mirrors the row's checkbox state into the adapter. It first
 * notifies adapter.callback with the role id and the state, then adds the id to selectedRoleIds if
 * absent or removes it when unchecked.
 */
package com.tencent.wetalk.channel

import android.view.View
import com.tencent.wetalk.httpservice.model.RoleInfo

class RoleCheckClickListener(
    private val adapter: TalkPermissionRoleListAdapter,
    private val holder: TalkPermissionRoleListAdapter.ViewHolder,
    private val roleInfo: RoleInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null checkbox counts as unchecked, so the role is removed.
        val checked = holder.checkBox?.isChecked ?: false
        adapter.callback?.onChannelOptionChanged(roleInfo.roleId, checked)
        if (checked) {
            if (!adapter.selectedRoleIds.contains(roleInfo.roleId)) {
                adapter.selectedRoleIds.add(roleInfo.roleId)
            }
        } else {
            adapter.selectedRoleIds.remove(roleInfo.roleId)
        }
    }
}
