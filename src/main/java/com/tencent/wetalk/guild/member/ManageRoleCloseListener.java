/*
 * Click listener that finishes the role-management activity it holds, ignoring which view fired
 * the click.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class ManageRoleCloseListener implements View.OnClickListener {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    ManageRoleCloseListener(RoomMemberManageRoleActivity roomMemberManageRoleActivity) {
        this.activity = roomMemberManageRoleActivity;
    }
}
