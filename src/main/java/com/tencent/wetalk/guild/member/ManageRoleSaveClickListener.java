/*
 * Asks RoomMemberManageRoleActivity to run requestListData() again each time the view is clicked.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class ManageRoleSaveClickListener implements View.OnClickListener {
    final RoomMemberManageRoleActivity activity;

    ManageRoleSaveClickListener(RoomMemberManageRoleActivity this_) {
        activity = this_;
    }

    @Override
    public final void onClick(View view) {
        activity.requestListData();
    }
}
