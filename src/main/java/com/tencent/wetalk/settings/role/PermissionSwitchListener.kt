/*
 * Flips one GuildPermission each time its switch image is clicked.
 */
package com.tencent.wetalk.settings.role

import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.main.GuildPermission

internal class PermissionSwitchListener(val activity: RoleModifyActivity,val switchView:ImageView,val permission: GuildPermission) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only a tag equal to the Int 0 counts as off, so any other value, including no tag at
        // all, switches the permission off.
        if (switchView.getTag(R.id.tag_switch_status) == 0) {
            activity.switchPermission(switchView, true)
            activity.modifyPermission(permission, true)
        } else {
            activity.switchPermission(switchView, false)
            activity.modifyPermission(permission, false)
        }
    }

}
