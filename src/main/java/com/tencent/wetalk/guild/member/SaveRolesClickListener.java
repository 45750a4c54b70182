/*
 * Click listener that submits the role list captured at construction through the activity's
 * requestSetUserRoles; only the reference is kept, so changes to that list before the click are
 * included.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import java.util.List;

final class SaveRolesClickListener implements View.OnClickListener {
    final RoomMemberManageRoleActivity activity;
    final List roles;

    @Override
    public final void onClick(View view) {
        this.activity.requestSetUserRoles(this.roles);
    }

    SaveRolesClickListener(List list, RoomMemberManageRoleActivity roomMemberManageRoleActivity) {
        this.roles = list;
        this.activity = roomMemberManageRoleActivity;
    }
}
